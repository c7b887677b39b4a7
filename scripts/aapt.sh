#!/usr/bin/env bash
# Makes R for the app and every library AAR with Debian's aapt, the resource APK that Robolectric
# loads, and the test config that points Robolectric at them; puts the AARs' classes on the class path.
# Called by the build (pom.xml, generate-sources) with the build directory.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
aars="$target/aar"
libres="$target/aar-res"
framework=/usr/share/android-framework-res/framework-res.apk

# The AARs, unpacked one folder each.
for aar in "$target"/aar-files/*.aar; do
  dir="$aars/$(basename "$aar" .aar)"
  [ -d "$dir" ] || { mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"; }
done

# The AARs' classes (and the jars they carry) go where both compilers and the tests see them.
mkdir -p "$target/classes"
stamp="$target/classes/.aar-classes"
if [ "$(ls "$target"/aar-files)" != "$(cat "$stamp" 2>/dev/null)" ]; then
  for jar in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'
  done
  ls "$target"/aar-files > "$stamp"
fi

# Library resources, adjusted where Debian's aapt (v1) can't read them as they come.
packages=()
resargs=()
rm -rf "$libres"; mkdir -p "$libres"
for dir in "$aars"/*/; do
  name="$(basename "$dir")"
  # The old support library is there for its classes alone (SwipeLayout); its resources clash with AndroidX's.
  case "$name" in com.android.support.*) continue ;; esac
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$dir/res" ] || continue
  [ -n "$(ls -A "$dir/res")" ] || continue
  cp -r "$dir/res" "$libres/$name"
  find "$libres/$name" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[1-9]|[4-9][0-9])([^0-9].*)?$' -exec rm -rf {} +
  find "$libres/$name" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  find "$libres/$name" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
    -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' \
    -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar"\/>/g' \
    -e 's/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item name="\1" format="fraction" type="dimen">\2<\/item>/g' \
    -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
  find "$libres/$name" -path '*/color*/*.xml' -exec sed -i -E 's/android:lStar="[^"]*"//g' {} +
  resargs+=(-S "$libres/$name")
done
# android:lStar (API 31) is unknown to Debian's framework-res: the libraries' styleables keep their
# field name through a plain attr of the same spelling.
mkdir -p "$libres/lstar/values"
echo '<resources><attr name="android_lStar" format="float"/></resources>' > "$libres/lstar/values/lstar.xml"
resargs+=(-S "$libres/lstar")
extra="$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'kh.com.aeonmalllogiplus.app' | paste -sd: -)"

mkdir -p "$target/generated-sources/r" "$base/src/main/res"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resargs[@]}" \
  -I "$framework" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/app-resources.apk"

mkdir -p "$target/test-config/com/android/tools"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app-resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=kh.com.aeonmalllogiplus.app
PROPS
