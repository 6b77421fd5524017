#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin copied
# the AARs to target/aar-files/{main,test}/GROUP.ARTIFACT.aar.
#  1. unpacks each AAR into target/aar/{main,test}/NAME/ (classes.jar, libs/, res/, manifest, R.txt)
#  2. unzips every classes.jar (and libs/*.jar) into target/classes (main) or target/test-classes
#     (test): Maven puts no AAR on a class path, but its output folders are on it
#  3. links the app's resources with those of the AARs using Debian's aapt (packages aapt and
#     android-framework-res; -I framework-res.apk, API 29), writing R.java for the app package and
#     for every AAR package (--extra-packages) into target/generated-sources/aapt and the linked
#     resources to target/resources.ap_
#  4. writes Robolectric's com/android/tools/test_config.properties into target/test-classes
# usage: android-prep.sh BASEDIR TARGETDIR      (AAPT=aapt2 links with aapt2 instead of aapt)
set -euo pipefail
base=$1
target=$2
tool=${AAPT:-aapt}
fw=/usr/share/android-framework-res/framework-res.apk
manifest=$base/src/main/AndroidManifest.xml
appres=$base/src/main/res
assets=$base/src/main/assets
gen=$target/generated-sources/aapt
work=$target/aar-res
apk=$target/resources.ap_
classes=$target/classes
testclasses=$target/test-classes

for t in unzip "$tool"; do
  command -v "$t" >/dev/null || { echo "android-prep.sh: $t not found (apt-get install unzip aapt android-framework-res)" >&2; exit 1; }
done
[ -f "$fw" ] || { echo "android-prep.sh: $fw missing (apt-get install android-framework-res)" >&2; exit 1; }

# --- 1 + 2: unpack AARs, classes onto the class path -----------------------------------------
unpack() { # scope outdir
  local scope=$1 out=$2 n=0
  mkdir -p "$target/aar/$scope" "$out"
  for f in "$target/aar-files/$scope"/*.aar; do
    [ -e "$f" ] || continue
    local name d
    name=$(basename "$f" .aar)
    # test scope copies hold the main AARs too: only test-only AARs (androidx.test:monitor, ...) here
    [ "$scope" = main ] || [ ! -e "$target/aar-files/main/$name.aar" ] || continue
    d=$target/aar/$scope/$name
    if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -q -o "$f" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || [ $? -eq 11 ]
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] || continue
        # keep META-INF/*.kotlin_module: kotlinc finds top-level functions (setContent, ...) through them
        unzip -q -o "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$out" \
          || [ $? -eq 11 ]   # 11: nothing left to extract
      done
      touch "$d/.done"
      n=$((n+1))
    fi
  done
  echo "android-prep.sh: unpacked $n $scope AAR(s) into $out"
}
unpack main "$classes"
unpack test "$testclasses"

# --- 3: resources ------------------------------------------------------------------------------
stamp=$target/aar-res.stamp
if [ -f "$stamp" ] && [ -f "$apk" ] && [ -d "$gen" ] && \
   [ -z "$(find "$manifest" "$appres" "$assets" "$target/aar/main" "$0" -newer "$stamp" -print -quit 2>/dev/null)" ]; then
  echo "android-prep.sh: resources up to date"
else
  rm -rf "$work" "$gen" "$apk"
  mkdir -p "$work" "$gen"
  resdirs=(); assetdirs=(); packages=()
  for aar in "$target"/aar/main/*/; do
    name=$(basename "$aar")
    [ -f "$aar/AndroidManifest.xml" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    # an AAR whose R.txt lists symbols needs its own R class at run time
    if [ -s "$aar/R.txt" ] && [ -n "$pkg" ]; then packages+=("$pkg"); fi
    if [ -d "$aar/res" ]; then cp -r "$aar/res" "$work/$name"; resdirs+=("$work/$name"); fi
    if [ -d "$aar/assets" ]; then assetdirs+=("$aar/assets"); fi
  done
  if [ ${#resdirs[@]} -gt 0 ]; then
    # folders for API 30 and up (e.g. core-splashscreen's values-v31) name android: attrs that Debian's
    # framework-res.apk (API 29) lacks: drop them; the base folders serve every API level
    find "${resdirs[@]}" -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
    # android:lStar (API 31) is not in Debian's framework-res.apk (API 29): drop it from
    # androidx.core's styleable ColorStateListItem; R.java gets an alias below.
    grep -rl 'name="android:lStar"' "${resdirs[@]}" | xargs -r sed -i '/<attr name="android:lStar"\/>/d'
    if [ "$tool" = aapt ]; then
      # aapt (v1) knows <item type="id" name=".."/>, not the short <id name=".."/> of newer AARs
      grep -rlE '<id name=' "${resdirs[@]}" | xargs -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
    fi
  fi
  extra=$(IFS=:; echo "${packages[*]}")
  if [ "$tool" = aapt ]; then
    args=(package -f -m --auto-add-overlay -M "$manifest" -I "$fw" -J "$gen" -F "$apk")
    [ -d "$appres" ] && args+=(-S "$appres")          # first -S wins: the app overrides the AARs
    for d in "${resdirs[@]}"; do args+=(-S "$d"); done
    [ -d "$assets" ] && args+=(-A "$assets")
    [ -n "$extra" ] && args+=(--extra-packages "$extra")
    aapt "${args[@]}"
  else
    flat=$target/aar-res-flat
    rm -rf "$flat"; mkdir -p "$flat"
    links=()
    for d in "${resdirs[@]}"; do
      aapt2 compile --dir "$d" -o "$flat/$(basename "$d").zip"
      links+=(-R "$flat/$(basename "$d").zip")
    done
    if [ -d "$appres" ]; then
      aapt2 compile --dir "$appres" -o "$flat/app.zip"
      links+=(-R "$flat/app.zip")                      # last -R wins: the app overrides the AARs
    fi
    args=(link -o "$apk" -I "$fw" --manifest "$manifest" --auto-add-overlay --java "$gen" "${links[@]}")
    [ -d "$assets" ] && args+=(-A "$assets")
    [ -n "$extra" ] && args+=(--extra-packages "$extra")
    aapt2 "${args[@]}"
  fi
  # AAR assets (rare) are not merged into the .ap_ here; list them
  [ ${#assetdirs[@]} -eq 0 ] || echo "android-prep.sh: note: AAR assets not linked: ${assetdirs[*]}"
  # alias for the dropped android:lStar: androidx.core reads ColorStateListItem_android_lStar,
  # then ColorStateListItem_lStar; pointing both at lStar's index keeps that code working.
  grep -rl 'ColorStateListItem_lStar' "$gen" | xargs -r sed -i -E \
    's/^([[:space:]]*)public static (final )?int ColorStateListItem_lStar ?= ?([0-9]+);/&\n\1public static \2int ColorStateListItem_android_lStar=\3;/'
  touch "$stamp"
  echo "android-prep.sh: $tool linked app res + ${#resdirs[@]} AAR res folders; R for ${#packages[@]} AAR packages"
fi

# --- 4: Robolectric: where the manifest and the linked resources are ----------------------------
cfg=$testclasses/com/android/tools
mkdir -p "$cfg"
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$manifest" "$apk" "$pkg" > "$cfg/test_config.properties"
