#!/usr/bin/env bash
# Maven leaves AARs off the class path, so this puts them to use: it unpacks each AAR that Maven
# copied to <aar dir>/main and <aar dir>/test, extracts its classes.jar into target/classes or
# target/test-classes, and runs Debian's aapt over the app's resources and those of the main AARs.
# aapt writes R for the app and for every library package that has resources, and the resource
# package (resources.ap_) that Robolectric's binary resource mode reads.
# Usage: aapt.sh <aar dir> <target dir>
set -euo pipefail
aars=$1
out=$2
root=$(cd "$(dirname "$0")/.." && pwd)
res=()
packages=()
for kind in main test; do
  classes=$out/classes
  [ $kind = test ] && classes=$out/test-classes
  mkdir -p "$classes"
  for aar in "$aars/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
    if [ $kind = main ] && [ -d "$dir/res" ]; then
      # Android 10's aapt knows neither <id> tags nor a format given again to a framework attr.
      find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i \
        -e 's#<id name=#<item type="id" name=#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      res+=(-S "$dir/res")
      packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
  done
done
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
