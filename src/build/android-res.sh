#!/usr/bin/env bash
# Build step (Maven's generate-sources): unpacks the AARs that Maven copied to target/aar-files, puts their
# classes on the class path (target/classes), links the app's and the AARs' resources with aapt 1 into
# target/resources.ap_ and the R classes (target/generated-sources/r), and writes Robolectric's test_config.
set -euo pipefail
base=$1
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"
for a in "$t"/aar-files/*.aar; do
    d=$t/aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$t/classes"
    done
done
# aapt 1 reads no aapt2-era resource syntax: rewrite it.
find "$t"/aar/*/res -name '*.xml' -print0 | xargs -0 sed -i -E \
    -e 's#<id name=#<item type="id" name=#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g'
find "$t"/aar/*/res -path '*/values*' -prune -o -name '*.xml' -print0 | xargs -0 sed -i -e 's#="@id/#="@+id/#g'
res=(-S "$base/src/main/res")
pkgs=()
for d in "$t"/aar/*; do
    [ -d "$d/res" ] && res+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
assets=()
for a in "$base/src/main/assets" "$base/stubs/assets"; do [ -d "$a" ] && assets+=(-A "$a"); done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
    -I "$fw" -J "$t/generated-sources/r" -F "$t/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
rm -f "$t/generated-sources/r/com/valvotro/newdoctor/Manifest.java"  # the first commit holds its own
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.valvotro.newdoctor
PROPS
