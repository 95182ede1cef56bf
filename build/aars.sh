#!/usr/bin/env bash
# Makes the AARs that Maven copied to target/aars usable: unpacks each, puts its classes.jar and
# libs/*.jar into target/classes, then runs aapt once over the app's res and every AAR's res, so
# that R.java (target/generated-sources/r) and the resource apk (target/resources.ap_) agree.
# Last, it writes the file through which Robolectric finds the manifest and the resource apk.
set -eu
cd "$(dirname "$0")/.."
target=target
aars=$target/aars
classes=$target/classes
mkdir -p "$classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=()
packages=com.welbefen.pict
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    if [ ! -f "$dir/.classes-done" ] || [ ! -d "$classes/android" ]; then
        mkdir -p "$dir"
        (cd "$dir" && jar xf "../$(basename "$aar")")
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && (cd "$classes" && jar xf "$(realpath "$OLDPWD/$jar")")
        done
        touch "$dir/.classes-done"
    fi
    if [ -d "$dir/res" ] || [ -s "$dir/R.txt" ]; then
        [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        packages="$packages:$package"
    fi
done
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" --extra-packages "$packages" \
    -F "$target/resources.ap_"
rm -rf "$classes/META-INF"
root=$(pwd)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$target/resources.ap_
android_custom_package=org.lorvonix.smokefreebuddy
PROPS
