#!/usr/bin/env bash
# Run by exec-maven-plugin at generate-sources. Args: basedir, build dir, extra R packages "a.b:c.d".
# Needs Debian's aapt + android-framework-res; unzip (else jar).
set -euo pipefail
BASE=$1
OUT=$2
EXTRA_R=${3:-}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
SELF=${BASH_SOURCE[0]}

command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
GEN=$OUT/generated-sources/r
mkdir -p "$OUT/aar" "$OUT/classes" "$OUT/test-classes/com/android/tools"

extract() { # zip dir
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

# Rewrite what aapt v1 (API 29 framework) rejects in aapt2-era AARs.
sanitize_res() {
  [ -d "$1" ] || return 0
  # 1. drop -v30+ dirs (they name API 30+ framework resources)
  find "$1" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
    -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
  # 2. values: <id name=x/>; N% dimens; formats on android: attrs; android:lStar (API 31)
  find "$1" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -E -i \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>##g'
  # 3. <macro> (material >= 1.6): inline @macro/NAME, drop the definitions
  local macros; macros=$(mktemp)
  grep -rhoE '<macro name="[^"]+">[^<&~]*</macro>' "$1" 2>/dev/null \
    | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s~@macro/\1([^A-Za-z0-9_.]|$)~\2\\1~g#' > "$macros" || true
  if [ -s "$macros" ]; then
    for _ in 1 2; do find "$1" -name '*.xml' -type f -print0 | xargs -0 -r sed -E -i -f "$macros"; done
    find "$1" -path '*/values*/*.xml' -type f -print0 \
      | xargs -0 -r sed -E -i 's#<macro name="[^"]+">[^<]*</macro>##g'
  fi
  rm -f "$macros"
  # 4. forward references @id/x -> @+id/x
  find "$1" -name '*.xml' -type f ! -path '*/values*/*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
}

read_list() { tr -d '\n' < "$1"; }
IFS=: read -r -a all_aars <<< "$(read_list "$OUT/aar-all.classpath")"
main_list=":$(read_list "$OUT/aar-main.classpath"):"

res_args=(-S "$RES")
lib_pkgs=()
if [ -n "$EXTRA_R" ]; then IFS=: read -r -a lib_pkgs <<< "$EXTRA_R"; fi
for aar in "${all_aars[@]}"; do
  [ -n "$aar" ] || continue
  dir=$OUT/aar/$(basename "$aar" .aar)
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ] || [ "$SELF" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    extract "$aar" "$dir"
    sanitize_res "$dir/res"
    touch "$dir/.unpacked"
  fi
  if [[ "$main_list" == *":$aar:"* ]]; then dest=$OUT/classes; main=1; else dest=$OUT/test-classes; main=0; fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then extract "$jar" "$dest"; fi
  done
  [ "$main" = 1 ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then   # the library's classes read <its package>.R
    lib_pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# what Robolectric 4.18.1 reads (DefaultManifestFactory); binary resources come from the .ap_
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS

# aapt only when an input changed
stamp=$OUT/android-res.inputs
inputs="${res_args[*]} ${lib_pkgs[*]} $(cksum < "$SELF")"
newer=$(find "$RES" "$MANIFEST" "$BASE/src/main/assets" -newer "$OUT/resources.ap_" -print -quit 2>/dev/null || true)
if [ -f "$OUT/resources.ap_" ] && [ -d "$GEN" ] && [ -z "$newer" ] && [ "$(cat "$stamp" 2>/dev/null)" = "$inputs" ]; then
  echo "android-res: ${#all_aars[@]} AARs, resources up to date"
  exit 0
fi

assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
# the first -S wins: the app's res, then AARs in Maven's class path order
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" \
  "${res_args[@]}" "${assets[@]}" \
  -J "$GEN" -F "$OUT/resources.ap_"

# Full R.java for the app only; each library package gets a stub R whose classes extend the app's.
APP_R=$GEN/${APP_PKG//.//}/R.java
# android:lStar was stripped, but core >= 1.7 reads ColorStateListItem_android_lStar: alias it.
sed -E -i \
  -e 's#^([[:space:]]*)public static final class ([a-z_]+) \{#\1public static class \2 {#' \
  -e 's#^([[:space:]]*)public static final int ColorStateListItem_lStar[[:space:]]*=[[:space:]]*([0-9]+);#&\n\1public static final int ColorStateListItem_android_lStar=\2;#' \
  "$APP_R"
types=$(sed -nE 's#^[[:space:]]*public static class ([a-z_]+) \{.*#\1#p' "$APP_R")
for pkg in $(printf '%s\n' "${lib_pkgs[@]}" | sort -u); do
  [ "$pkg" != "$APP_PKG" ] || continue
  mkdir -p "$GEN/${pkg//.//}"
  {
    echo "/* Generated by android-res.sh: every id is inherited from $APP_PKG.R */"
    echo "package $pkg;"
    echo "public final class R {"
    echo "    private R() {}"
    for t in $types; do echo "    public static class $t extends $APP_PKG.R.$t {}"; done
    echo "}"
  } > "$GEN/${pkg//.//}/R.java"
done

echo "$inputs" > "$stamp"
echo "android-res: ${#all_aars[@]} AARs, $(printf '%s\n' "${lib_pkgs[@]}" | sort -u | wc -l) library R packages, R.java + resources.ap_ written"
