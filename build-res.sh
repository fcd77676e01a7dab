#!/usr/bin/env bash
# Called by Maven (generate-sources) from target/: unpacks the AARs, puts their classes on the class
# path and makes R and the resource APK with Debian's aapt.
#   usage: build-res.sh PROJECT_DIR FRAMEWORK_RES_APK
set -e
base=$1; framework=$2
rm -rf aar generated-sources/r; mkdir -p aar classes generated-sources/r
res=(); pkgs=''
for f in aar-files/*.aar; do
  d=aar/$(basename "$f" .aar); mkdir -p "$d"; (cd "$d" && jar xf "../../$f")
  [ -f "$d/classes.jar" ] && (cd classes && jar xf "../$d/classes.jar")
  if [ -d "$d/res" ]; then
    # aapt2-only <id name="x"/> becomes <item type="id" name="x"/> for Debian's aapt
    find "$d/res" -name '*.xml' -exec sed -i -E 's|<id name="([^"]*)"/>|<item type="id" name="\1"/>|g' {} +
    res+=(-S "$d/res")
    p=$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    pkgs="$pkgs${pkgs:+:}$p"
  fi
done
rm -rf classes/META-INF
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  --extra-packages "$pkgs" -I "$framework" -J generated-sources/r -F resources.ap_
