/*
 * Null-tolerant equality: two nulls are equal, otherwise obj0.equals decides.
 */
package org.lorvonix.smokefreebuddy.util;

public class ObjectUtils {

	public static boolean equals(Object obj0, Object obj1) {

		return (obj0 == null && obj1 == null) || (obj0 != null && obj0.equals(obj1));
	}
}
