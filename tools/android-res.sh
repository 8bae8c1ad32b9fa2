#!/usr/bin/env bash
# Android resource + AAR step, run by Maven in generate-sources (exec-maven-plugin), after
# maven-dependency-plugin:build-classpath wrote the AAR paths (in pom order) to
# target/android/aars-{main,test}.txt. Needs: bash, unzip, awk, sed, Debian's aapt +
# android-framework-res. It
#  0. (R nested classes are not final: ResourceIds' nested classes extend them)
#  1. unpacks every AAR and unzips its classes.jar (+ libs/*.jar) into target/classes (main)
#     or target/test-classes (test): Maven puts no AAR on a class path, a class dir is;
#  2. patches the libraries' res/ for aapt 10 (v1) linking against the API 29 framework;
#  3. links app + library resources into target/android/resources.ap_ (what Robolectric
#     loads, via test_config.properties) and target/android/R.txt;
#  4. writes R.java for the app package (every symbol) and for each library package (its
#     own R.txt symbols, with the app's final ids) into target/generated-sources/r.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
B=target/android GEN=target/generated-sources/r
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf $B/aar $B/aapt-r $B/R.txt $B/resources.ap_ $GEN target/src-main  # src-main: copied afresh by the resources plugin
mkdir -p $B/aar $B/aapt-r $GEN target/classes target/test-classes

pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
res=() ; declare -A rtxt=()  # rtxt[library package] = its R.txt files
for scope in main test; do
  out=target/classes; [ $scope = test ] && out=target/test-classes
  IFS=: read -ra aars < <(cat $B/aars-$scope.txt 2>/dev/null; echo)
  for aar in "${aars[@]}"; do
    [ -n "$aar" ] || continue
    d=$B/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d $out
    done
    if [ $scope = main ]; then
      [ -d "$d/res" ] && res+=(-S "$d/res")
      [ -s "$d/R.txt" ] && rtxt[$(pkg_of "$d/AndroidManifest.xml")]+="$d/R.txt "
    fi
  done
done

# 2. What aapt 10 can't link (the AARs are built for aapt2 and compileSdk 31+):
( cd $B/aar
  # resources for API 30+ only (values-v31, color-v31, ...): they name attrs the API 29 framework lacks
  find . -mindepth 3 -maxdepth 3 -path '*/res/*' -type d -regextype egrep -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  for v in */res/values*/*.xml; do
    sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
           -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
           -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
           -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%\)</dimen>#<item name="\1" type="dimen">\2</item>#g' "$v"
  done
  # <macro> (aapt2-only, Material >= 1.9): inline every @macro/NAME, drop the definitions
  for v in */res/values/values.xml; do
    grep -q '<macro ' "$v" || continue
    lib=${v%%/*}
    sed -n 's#^\s*<macro name="\([^"]*\)">\([^<|&]*\)</macro>\s*$#s|@macro/\1\\b|\2|g#p' "$v" > $lib.macros.sed
    sed -i '/<macro /d' "$v"
    find $lib/res -name '*.xml' -exec sed -i -f $lib.macros.sed {} +
  done
  # aapt 10 resolves @id/x only after an @+id/x has been seen: declare on first use
  find . -path '*/res/*' -name '*.xml' ! -path '*/res/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +
)

# 3. Link. First -S wins on duplicates: the app, then the AARs in pom order (dependents first).
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I $FW -F $B/resources.ap_ -J $B/aapt-r --output-text-symbols $B  # -J: no R.txt without it

# 4. R classes from R.txt ("int[] styleable X { 0x.., .. }" is a valid Java initializer).
write_r() { # $1 = package, $2... = library R.txt files naming the symbols to keep (none: all)
  local pkg=$1 dir=$GEN/${1//.//}; shift; mkdir -p $dir
  awk -v pkg="$pkg" -v all=$(($# == 0)) '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; ty[k] = $1
                if (all) keys[++n] = k; next }
    { k = $2 " " $3; if (k in val) { if (!(k in seen)) { seen[k] = 1; keys[++n] = k } } else miss++ }
    END {
      printf "package %s;\n\n/** Generated from aapt R.txt by tools/android-res.sh. */\npublic final class R {\n", pkg
      for (i = 1; i <= n; i++) { split(keys[i], p, " "); c = p[1]
        if (!(c in body)) order[++nc] = c
        body[c] = body[c] "    public static final " ty[keys[i]] " " p[2] " = " val[keys[i]] ";\n" }
      for (j = 1; j <= nc; j++) printf "  public static class %s {\n%s  }\n", order[j], body[order[j]]
      print "}"
      if (miss) printf "warning: R for %s: %d symbols of its R.txt are not in the app (dropped by the res patches)\n", pkg, miss > "/dev/stderr"
    }' $B/R.txt "$@" > $dir/R.java
}
app_pkg=$(pkg_of src/main/AndroidManifest.xml)
write_r "$app_pkg"
for p in "${!rtxt[@]}"; do
  [ "$p" = "$app_pkg" ] || write_r "$p" ${rtxt[$p]}
done
echo "android-res: ${#res[@]} res args, $(find $GEN -name R.java | wc -l) R classes, $B/resources.ap_"
