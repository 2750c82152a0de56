#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that Maven copied to target/aars,
# puts their classes on the class paths, and makes R and the resource package with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")
PKG=com.sports.schedules.college.basketball.ncaa
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/aar-res" "$T/generated-sources/aapt"

unpack() { # $1 = main|test, $2 = class output folder
  for aar in "$T"/aars/"$1"/*/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$T/aars/$1-x/$name"
    if [ ! -e "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir" && mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -qq -o "$jar" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'module-info.class' 2>/dev/null || true
      done
      touch "$dir/.done"
    fi
  done
}
unpack main "$T/classes"
unpack test "$T/test-classes"

# Library resources, mended for aapt v1 against API 29: no -v30+ folders, <id name/> as <item type="id"/>,
# no android:lStar (core's ColorStateListItem keeps the index under an app attribute that nothing sets), no format
# on android: attributes, ids declared where they are first named.
res_args=() packages=()
for dir in "$T"/aars/main-x/*; do
  [ -d "$dir/res" ] || continue
  name=$(basename "$dir")
  out="$T/aar-res/$name"
  if [ ! -e "$out.done" ] || [ "$dir/.done" -nt "$out.done" ]; then
    rm -rf "$out" && mkdir -p "$out"
    for sub in "$dir"/res/*; do
      [ -e "$sub" ] || continue
      [[ $(basename "$sub") =~ -v(3[0-9]|[4-9][0-9])(-|$) ]] && continue
      cp -r "$sub" "$out/"
    done
    find "$out" -name '*.xml' -print0 | xargs -0 -r sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
      -e 's# android:lStar="[^"]*"##g' -e 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' -e 's#="@id/#="@+id/#g' \
      -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen">\2</item>#g'
    # aapt v1 has no <macro>: each @macro/x reference takes the macro's value.
    find "$out" -name '*.xml' -print0 | xargs -0 -r perl -0ne 'print "$1\t$2\n" while /<macro name="([^"]+)">([^<]*)<\/macro>/g' > "$out.macros"
    if [ -s "$out.macros" ]; then
      find "$out" -name '*.xml' -print0 | xargs -0 perl -i -pe '
        BEGIN { open(M, "<", "'"$out.macros"'"); while (<M>) { chomp; ($k, $v) = split /\t/; $m{$k} = $v } }
        s#\s*<macro name="[^"]+">[^<]*</macro>\n?##g; s#\@macro/([\w.]+)#$m{$1}#g'
    fi
    touch "$out.done"
  fi
  res_args+=(-S "$out")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# The app's manifest with the libraries' manifests merged in, as Android's build does (build/merge-manifest.py).
python3 build/merge-manifest.py src/main/AndroidManifest.xml "$T/AndroidManifest.xml" "$T"/aars/main-x/*/AndroidManifest.xml

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$T/AndroidManifest.xml" -I "$FRAMEWORK" \
  -S src/main/res "${res_args[@]}" --extra-packages "$extra" \
  -J "$T/generated-sources/aapt" -F "$T/app-resources.ap_"

# Robolectric finds the manifest and the resources through this file on the test class path.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$T/AndroidManifest.xml
android_resource_apk=$T/app-resources.ap_
android_custom_package=$PKG
PROPS
