#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AARs, links the resources with Debian's
# aapt into R classes, puts the AARs' classes on the class path and copies the sources to compile.
# usage: build/prepare.sh [all]   ("true" compiles also the files in build/not-compiled.txt)
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar-x $T/classes $T/generated-sources/r $T/test-libs $T/test-config/com/android/tools

# AARs: unpack once, fix their res for aapt v1, unzip their classes into target/classes
for f in $T/aars/*.aar $T/test-aars/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar-x/$n
  [ -d "$d" ] && continue
  mkdir -p "$d"; (cd "$d" && unzip -q -o "../../../$f")
  case "$f" in
    */test-aars/*) cp "$d/classes.jar" "$T/test-libs/${n%%-[0-9]*}.jar" ;;
    *) for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
         # Kotlin finds a library's top-level functions (PickVisualMediaRequest(...)) through its module file
         [ -f "$j" ] && unzip -q -o "$j" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true; done ;;
  esac
done
# The libraries' Kotlin module files, on every run (a Kotlin compile can leave target/classes without them)
for d in $T/aar-x/*; do case "$d" in *test-aars*) ;; *) for j in "$d/classes.jar" "$d"/libs/*.jar; do
  [ -f "$j" ] && unzip -q -o "$j" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true; done ;; esac; done
python3 build/fixres.py $T/aar-x

# Resources: the app's res with every AAR's res, R for the app, the editor and each library
S=""; P="com.lannetix.are"
for d in $T/aar-x/*; do
  case "$d" in *monitor*) continue ;; esac
  [ -d "$d/res" ] && S="$S -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && P="$P:$p"
done
rm -rf $T/generated-sources/r/*
aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$P" -F $T/app.ap_
# androidx.core reads ColorStateListItem_android_lStar, which fixres.py dropped with android:lStar
for r in $(grep -rl 'int\[\] ColorStateListItem *=' $T/generated-sources/r); do
  v=$(sed -n 's/.*public static final int ColorStateListItem_lStar *= *\([0-9x]*\);.*/\1/p' "$r" | head -1)
  [ -n "$v" ] && ! grep -q ColorStateListItem_android_lStar "$r" && \
    sed -i "s/\(public static final int ColorStateListItem_lStar *=\)/public static final int ColorStateListItem_android_lStar=$v;\n        \1/" "$r"
done

# Robolectric reads the merged manifest, resources and assets from here
cat > $T/test-config/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.rendatra.notepad
P

# Sources: everything in src/main/java but the files not compiled yet
rm -rf $T/src; cp -r src/main/java $T/src
if [ "$1" != "true" ]; then
  cat build/not-compiled.txt build/waiting.txt 2>/dev/null | grep -v "^#" | while read -r f; do [ -n "$f" ] && rm -f "$T/src/$f"; done
fi
exit 0
