#!/usr/bin/env bash
# Android "build" steps Maven cannot do by itself. Run by exec-maven-plugin in generate-sources.
#   $1 = target dir, $2 = framework-res.apk (aapt -I)
# Inputs : target/aar/main/*.aar, target/aar/test/*.aar (copied by maven-dependency-plugin:copy-dependencies)
# Outputs: target/classes/**           (classes.jar + libs/*.jar of every main AAR)
#          target/test-classes/**      (classes.jar of androidx.test AARs used by Robolectric)
#          target/aar-res/<aar>/res    (AAR res/, preprocessed so that Debian's aapt v10/API-29 accepts it)
#          target/generated-sources/aapt/**/R.java, target/resources.ap_
set -euo pipefail
T=$1; FW=$2
B=$(cd "$T/.." && pwd)
AAPT=${AAPT:-aapt}
MAX_API=29   # highest API level framework-res.apk knows
command -v "$AAPT" >/dev/null && [[ -f $FW ]] || { echo "android-prep: need Debian's aapt and $FW (apt-get install -y aapt android-framework-res)" >&2; exit 1; }

stamp=$T/android-prep.stamp
if [[ -f $stamp ]] && [[ -z $(find "$B/pom.xml" "$B/tools" "$B/src/main/res" "$B/src/main/AndroidManifest.xml" "$T/aar" -newer "$stamp" -print -quit) ]]; then
  echo "android-prep: up to date"; exit 0
fi

# dotsindicator's POM imports a BOM that Maven Central lacks, so the pom can't list it: fetch the AAR alone.
dots=$T/aar/main/com.tbuonomo.dotsindicator.aar
[[ -f $dots ]] || mvn -q -B org.apache.maven.plugins:maven-dependency-plugin:2.8:get \
  -Dartifact=com.tbuonomo:dotsindicator:5.1.0:aar -Dtransitive=false -Ddest="$dots"

rm -rf "$T/aar-x" "$T/aar-res" "$T/generated-sources/aapt"
mkdir -p "$T/aar-x" "$T/aar-res" "$T/generated-sources/aapt" "$T/classes" "$T/test-classes"

# 1. explode AARs; classes.jar (+ libs/*.jar) go straight into the output class dirs
explode() { # $1 aar dir, $2 class output dir
  for aar in "$1"/*.aar; do
    [[ -e $aar ]] || continue
    n=$(basename "$aar" .aar); d=$T/aar-x/$n
    mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [[ -f $j ]]; then unzip -q -o "$j" -d "$2"; fi
    done
  done
}
explode "$T/aar/main" "$T/classes"
explode "$T/aar/test" "$T/test-classes"

# 2. res/ preprocessing for aapt v10 + API-29 framework-res.apk: see tools/ResPrep.java
libs=()   # -S args, in overlay priority order (first wins)
pkgs=()   # library packages whose bytecode references their own R class (-> --extra-packages)
prep=()   # ResPrep in/out pairs
order() { # most-dependent first: material, then the rest, appcompat*, core last
  ls "$T/aar-x" | awk '{p=5} /material/{p=1} /appcompat/{p=7} /androidx\.core\.core$/{p=9} {print p" "$0}' | sort -k1,1n -k2 | cut -d' ' -f2
}
for n in $(order); do
  d=$T/aar-x/$n
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  refs=0
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [[ -f $j ]]; then refs=$((refs + $(unzip -p "$j" | grep -a -c "${p//.//}/R\\\$" || true))); fi
  done
  if (( refs > 0 )); then pkgs+=("$p"); fi
  if [[ -d $d/res ]] && [[ -n $(ls -A "$d/res") ]]; then
    prep+=("$d/res" "$T/aar-res/$n")
    libs+=(-S "$T/aar-res/$n")
  fi
done
java "$B/tools/ResPrep.java" "$MAX_API" "${prep[@]}"

extra=$(IFS=:; echo "${pkgs[*]}")
mkdir -p "$B/src/main/res"
set -x
"$AAPT" package -f -m \
  -I "$FW" \
  -M "$B/src/main/AndroidManifest.xml" \
  -S "$B/src/main/res" "${libs[@]}" \
  --auto-add-overlay \
  --extra-packages "$extra" \
  -J "$T/generated-sources/aapt" \
  -F "$T/resources.ap_"
{ set +x; } 2>/dev/null
touch "$stamp"
