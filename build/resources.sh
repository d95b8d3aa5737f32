#!/usr/bin/env bash
# Makes what the Android Gradle plugin would: unpacks the AARs that maven-dependency-plugin copied,
# puts their classes into the classes folder, and runs Debian's aapt over the app's resources and
# the AARs' resources together, so that R (the app's and each library's) and the compiled resource
# package (res.ap_, which Robolectric reads) agree on every id.
# Usage: resources.sh BUILD_DIR FRAMEWORK_RES_APK
set -euo pipefail
build=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
unpacked=$build/aar
classes=$build/classes
assets=$build/assets
mkdir -p "$unpacked" "$classes" "$assets"

res_args=()
packages=()
for aar in "$build"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$unpacked/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF' > /dev/null 2>&1 || true
        done
        [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$assets/"
        # aapt 10 knows ids declared as <item type="id">, not the newer <id> tag.
        [ -d "$dir/res/values" ] && sed -i 's/<id name=/<item type="id" name=/' "$dir"/res/values/*.xml
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$assets/"

gen=$build/generated-sources/r
rm -rf "$gen"
mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    --extra-packages "$extra" \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" \
    -A "$assets" \
    -I "$framework" \
    -J "$gen" \
    -F "$build/res.ap_"
