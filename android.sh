#!/bin/sh
# Unpacks the AARs that Maven copied (their classes onto the class paths) and makes R and
# target/app.ap_ with Debian's aapt.
set -e
cd "$(dirname "$0")/target"
res="" packages=""
mkdir -p aar generated-sources/r
for aar in dependency/*/*.aar; do
    dir=aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    classes=classes
    [ "$(basename "$(dirname "$aar")")" = test ] && classes=test-classes
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        res="$res -S $dir/res"
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
    --extra-packages "${packages#:}" -F app.ap_
