#!/bin/bash
# Unpacks the AAR dependencies copied to target/aar: classes into target/classes, resources beside them; then aapt makes R and the resource package.
set -eu
t=${1:-target}; mkdir -p $t/classes $t/generated-sources/r
res=(-S src/main/res); pkgs=()
for a in $t/aar/*.aar; do
  d=$t/aar/$(basename "$a" .aar); rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $t/classes -x 'META-INF/*'
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
pkgs+=(android.support.coreui com.meituan.android.bus.external.web com.meituan.android.bus.scanqr com.meituan.android.quickpass.net com.meituan.android.quickpass.res com.meituan.android.bus.face)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml -A src/main/assets "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk ${extra:+--extra-packages $extra} -F $t/resources.ap_
# scanqr's R2 holds the same ids as its R
r=$t/generated-sources/r/com/meituan/android/bus/scanqr
sed 's/\bclass R\b/class R2/' $r/R.java > $r/R2.java
