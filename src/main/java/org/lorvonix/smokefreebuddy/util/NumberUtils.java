/*
 * Locale-aware number helpers built on the system configuration's locale. They cover currency
 * formatting of amounts, trimming typed decimal text to digit limits, and reading the local
 * currency symbol. When the locale has no usable currency, they log to Crashlytics and fall back.
 */
package org.lorvonix.smokefreebuddy.util;

import android.content.res.Resources;

import com.crashlytics.android.Crashlytics;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;

public class NumberUtils {

	public static String getAmountInLocalCurrency(float cost) {

		NumberFormat nf;
		try{
			nf = NumberFormat.getCurrencyInstance(Resources.getSystem().getConfiguration().locale);
		}catch(IllegalArgumentException e){
			Crashlytics.logException(e);
			// Falls back to the JVM default locale's currency format.
			nf = NumberFormat.getCurrencyInstance();
		}

		// Caps output at two decimals, so 3.456 formats as 3.46 in the locale's currency.
		nf.setMaximumFractionDigits(2);

		return nf.format(cost);
	}

	public static String perfectDecimal(String str, int maxBeforePoint, int maxDecimals) {

		DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Resources.getSystem().getConfiguration().locale);

		boolean afterPoint = false;
		int beforePointCount = 0;
		int decimalCount = 0;

		StringBuilder resultBuilder = new StringBuilder();
		
		// Prefixes a zero when input starts with the separator, so ".5" becomes "0.5". The string
		// must be non-empty, since charAt(0) is read first.
		if(str.charAt(0) == symbols.getDecimalSeparator()){
			str = "0" + str;
		}
		
		int length = str.length();
		
		for(int i = 0; i < length; i++) {
			
			char c = str.charAt(i);
			
			// restrict digit count in front of comma
			if(c != symbols.getDecimalSeparator() && afterPoint == false){

				// Stops at the first digit beyond the limit, dropping everything after it. For
				// example, "12345.6" with maxBeforePoint 3 yields "123".
				if(++beforePointCount > maxBeforePoint){
					break;
				}
				
			} else if (c == symbols.getDecimalSeparator()) { // entering decimals
				
				afterPoint = true;
				
			} else { /// restrict decimal digit count
				
				// With maxDecimals 2, "1.234" yields "1.23".
				if(++decimalCount > maxDecimals){
					break;
				}
			}
			
			resultBuilder.append(c);
		}

		return resultBuilder.toString();
	}
	
	public static String getCurrencySymbol(){
		try{
			return Currency.getInstance(Resources.getSystem().getConfiguration().locale).getSymbol();
		}catch(IllegalArgumentException e){
			Crashlytics.logException(e);
			// Fixed fallback symbol when the locale has no currency.
			return "CHF";
		}
	}
}
