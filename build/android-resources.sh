#!/bin/bash
# Build step for the Maven build (generate-sources): unpacks the AARs that Maven copied to target/aars,
# puts their classes beside the app's, packages all resources with Debian's aapt into
# target/resources.ap_, writes R for every package that imports it and the Robolectric test config.
set -euo pipefail
base=$1
t=$base/target
rm -rf "$t/aar" "$t/r-gen" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/r-gen" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
packages="qzrj.xnzuf.nwjlvf com.example.lib_base com.example.module_home com.example.module_hp_biao_qing_bao2
 com.example.module_hp_bqb_diy com.example.module_hp_img_bian_xin com.example.module_hp_re_geng com.example.module_hp_video_to_gif"
res_args=()
for aar in "$t"/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$t/classes"; fi
  packages="$packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  # support-compat's attrs clash with androidx core's; its classes need no resources here.
  case "$aar" in *support-compat*) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' -e '/android:lStar/d' {} +
    res_args+=(-S "$d/res")
  fi
done
aapt package -f -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/r-gen" -F "$t/resources.ap_"
r=$(find "$t/r-gen" -name R.java | head -1)
for p in $(echo "$packages" | tr ' ' '\n' | sort -u); do
  mkdir -p "$t/generated-sources/r/${p//.//}"
  sed "s/^package .*;/package $p;/" "$r" > "$t/generated-sources/r/${p//.//}/R.java"
done
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=qzrj.xnzuf.nwjlvf
PROPS
