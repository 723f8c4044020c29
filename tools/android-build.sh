#!/usr/bin/env bash
# Unpacks the AARs (copied to target/aar-files), their classes into target/classes, then links
# src/main/res with their res/ against framework-res.apk: R.java for the app and each library
# package, and the resource package that Robolectric reads.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
out=target/aapt
mkdir -p $out/flat target/aars target/classes target/generated-sources/r target/test-classes/com/android/tools
for file in target/aar-files/*.aar; do
    aar=target/aars/$(basename "$file" .aar)
    [ "$aar" -nt "$file" ] && continue
    rm -rf "$aar" && unzip -qo "$file" -d "$aar"
    for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d target/classes
    done
done
packages=()
overlays=()
for aar in target/aars/*/; do
    name=$(basename "$aar")
    [ -s "$aar/R.txt" ] || continue
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
    [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] || continue
    flat=$out/flat/$name.zip
    if [ ! -f "$flat" ]; then
        # the API 30+ folders use attributes that the API 29 framework-res.apk lacks
        rm -rf $out/res-$name && mkdir -p $out/res-$name
        for dir in "$aar"/res/*/; do
            [[ $(basename "$dir") =~ -v(3[0-9]|[4-9][0-9])($|-) ]] || cp -r "$dir" $out/res-$name/
        done
        aapt2 compile --dir $out/res-$name -o "$flat"
    fi
    overlays+=(-R "$flat")
done
rm -f $out/flat/app.zip
aapt2 compile --dir src/main/res -o $out/flat/app.zip
# the tag SDK and the debug toolkit read the app's resources through R classes of their own
packages+=(com.alnovik.welravio com.ixvovo.wmadebugtoolkit)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.ixvovo.globalmall | paste -sd: -)
aapt2 link -I "$framework" --manifest src/main/AndroidManifest.xml --auto-add-overlay --no-version-vectors \
    --java target/generated-sources/r --extra-packages "$extra" -A src/main/assets -o target/app.apk \
    "${overlays[@]}" $out/flat/app.zip
cat > target/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/app.apk
android_custom_package=com.ixvovo.globalmall
EOF
