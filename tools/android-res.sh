#!/usr/bin/env bash
# Run by Maven (generate-sources). maven-dependency-plugin has written the paths of all AAR
# dependencies (every scope) to target/aars.txt. This script
#   1. installs aapt + the API-29 framework-res.apk from Debian when they are missing,
#   2. unpacks each AAR to target/aar/<name>/ and its classes.jar (and libs/*.jar) into
#      target/classes, where kapt, kotlinc, javac and surefire all find them,
#   3. compiles src/main/res + every AAR's and stub's res/ and assets/ with aapt into
#      target/resources.ap_ (the apk Robolectric loads) and writes R.java for the app
#      package and every AAR package into target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")/.."

T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
    echo "android-res: installing aapt android-framework-res unzip (Debian)"
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null
  else
    echo "android-res: please run: sudo apt-get install -y aapt android-framework-res unzip" >&2
    exit 1
  fi
fi

# first run, or another set of AARs than last time (a version changed): start afresh,
# so that no class of an old version stays in target/classes
if ! cmp -s "$T/aars.txt" "$T/classes/.aars.txt"; then
  rm -rf "$T/aar" "$T/classes"
fi
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"

res=(-S src/main/res)
assets=()
[ -d src/main/assets ] && assets+=(-A src/main/assets)
pkgs=()
for file in $(tr ':' '\n' < "$T/aars.txt"); do
  # e.g. ~/.m2/repository/androidx/core/core/1.6.0/core-1.6.0.aar -> target/aar/core.core-1.6.0
  dir="$T/aar/$(basename "$(dirname "$(dirname "$(dirname "$file")")")").$(basename "$file" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$file" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$T/classes"; fi
    done
    # aapt (v1) reads what aapt2 wrote, except <id name=".."/> and a format="" given
    # again to an android: attribute inside a declare-styleable
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's|<id name="([^"]*)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
        -e 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g' \
        -e 's|<attr name="(android:[^"]*)" format="[^"]*"|<attr name="\1"|g' {} +
    fi
  fi
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  if [ -d "$dir/assets" ]; then assets+=(-A "$dir/assets"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  # a package whose R.java is already among the sources must not get a second one
  if [ ! -f "src/main/java/${pkg//.//}/R.java" ]; then pkgs+=("$pkg"); fi
done
cp "$T/aars.txt" "$T/classes/.aars.txt"

# the stand-ins of stubs/ bring their own res/ and, in their AndroidManifest.xml, the package of their R
for dir in stubs/*/; do
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

rm -f "$T/resources.ap_"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK" \
  "${res[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"

# aapt puts every resource into every package's R.java (~3,400 fields, 1.7 MB of it javadoc,
# for each of ~55 packages): drop the comments, javac (execution compile-r) then reads 15 MB, not 97
find "$T/generated-sources/r" -name R.java -print0 | xargs -0 perl -0pi -e 's{/\*.*?\*/}{}gs; s{\n\s*\n}{\n}g'
