#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven copied to target/aars (their classes go on the class path,
# their res into the one resource table) and links all resources with aapt into target/resources.ap_,
# writing R for com.tortevex.fitstar, com.tortevex.core, com.fitstarapps.bodyweight.back and each AAR.
# Usage: tools/android-resources.sh <target dir> <generated R dir>
set -euo pipefail
target=$1
rdir=$2
base=$(cd "$(dirname "$0")/.." && pwd)
work=$target/aar-unpacked
framework=/usr/share/android-framework-res/framework-res.apk

# classes/ is rebuilt each time, so no class of a file now left out survives from an earlier compile
rm -rf "$work" "$rdir" "$target/classes" "$target/test-classes"
mkdir -p "$work" "$rdir" "$target/classes" "$target/test-classes"

unpack() {  # $1 = folder of AARs, $2 = where their classes go
  local aar name dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ -d "$work/$name" ] && continue   # test scope repeats the main AARs
    dir=$work/$name
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$2"
    done
  done
  rm -f "$2"/META-INF/*.SF "$2"/META-INF/*.RSA "$2"/META-INF/*.DSA
}
unpack "$target/aars/main" "$target/classes"
unpack "$target/aars/test" "$target/test-classes"

# aapt v1 reads resources written for aapt2 only after these rewrites of the unpacked copy.
res_args=(-S "$base/src/main/res")
packages=(com.tortevex.core com.fitstarapps.bodyweight.back)
for dir in "$work"/*/; do
  [ -d "$dir/res" ] || continue
  find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g'
  find "$dir/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

extra=$(printf '%s:' "${packages[@]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -F "$target/resources.ap_" -J "$rdir" "${res_args[@]}" \
  -A "$work/com.jakewharton.threetenabp.threetenabp-1.3.1/assets" --custom-package com.tortevex.fitstar \
  --extra-packages "${extra%:}"
