#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aars: their classes go to the
# class paths (test-only AARs to the test class path), then one aapt run makes R for this app and for
# every AAR that has resources, and the resource APK (with the assets) that Robolectric reads.
set -euo pipefail
out=target
mkdir -p $out/classes $out/test-classes $out/generated-sources/r $out/aars/unpacked
res=() packages=()
for kind in main test; do
  into=$out/classes; [ $kind = test ] && into=$out/test-classes
  for aar in $out/aars/$kind/*.aar; do
    [ -e "$aar" ] || continue
    dir=$out/aars/unpacked/$(basename "$aar" .aar)
    rm -rf "$dir"; unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d $into
    done
    if [ $kind = main ] && [ -n "$(ls -A "$dir"/res 2>/dev/null)" ]; then
      res+=(-S "$dir"/res)
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir"/AndroidManifest.xml | head -1)")
    fi
  done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" -A src/main/assets -J $out/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F $out/resources.ap_
