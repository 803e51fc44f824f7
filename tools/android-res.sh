#!/usr/bin/env bash
# Android resources and AARs for a Maven build, with Debian's aapt (aapt1).
# Run from the project root in generate-sources, after the dependency plugin copied the AARs to
# target/aar/main (compile/runtime scope) and target/aar/test (test scope). It:
#   1. unzips each AAR to target/aar/<scope>/<name>/ and its classes.jar (+ libs/*.jar) into
#      target/classes (main) or target/test-classes (test): both compilers and surefire see them;
#   2. links src/main/res with every main AAR's res/ (aapt2) against Debian's framework-res.apk
#      (API 29) into target/resources.ap_, writing R.java for the app and for each library package to
#      target/generated-sources/r (and the symbol list target/R.txt);
#   3. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
# First it stages the sources: src/main/java less the files named in not-yet-built.txt, plus the
# library stand-ins in stubs/*/java, into target/staged-src, which both compilers read.
set -euo pipefail
cd "$(dirname "$0")/.."

STAGED=target/staged-src
rm -rf "$STAGED" && mkdir -p "$STAGED"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) \
  | comm -23 - <(grep -v '^#' not-yet-built.txt | sed 's#^src/main/java/##' | sort) \
  | while read -r f; do mkdir -p "$STAGED/$(dirname "$f")"; cp "src/main/java/$f" "$STAGED/$f"; done
# the stand-ins of libraries that can't be had here (stubs/<library>/java; stubs/server is the
# stand-in server, compiled with the tests)
for d in stubs/*/java; do [ "$d" = stubs/server/java ] || cp -r "$d"/. "$STAGED"/; done

BUILD=target
GEN=$BUILD/generated-sources/r
APK=$BUILD/resources.ap_
MANIFEST=src/main/AndroidManifest.xml
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool not found: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

manifest_package() { grep -o '[[:space:]]package="[^"]*"' "$1" | head -1 | cut -d'"' -f2; }

# AARs are built by AGP with aapt2, whose values files use a few forms aapt1 rejects.
# Rewrite them to equivalent aapt1 forms (the compiled result is the same):
#   <id name="x"/>                        -> <item type="id" name="x"/>
#   <attr format="f" name="android:x"/>   -> <attr name="android:x"/>  (declare-styleable children)
#   <dimen name="x">30%</dimen>           -> <item type="dimen" format="fraction" name="x">30%</item>
#   <macro name="m">v</macro> + @macro/m  -> v inlined where referenced, the macro dropped
to_aapt1_dialect() {
  local res=$1
  find "$res" -path '*/values*' -name '*.xml' -exec perl -0777 -pi -e '
      s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
      s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
      s{<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;' {} +
  if grep -rqs '<macro ' "$res"; then
    find "$res" -name '*.xml' -print0 | perl -0 -e '
      my @files = <STDIN>; chomp @files;
      my (%m, %t);
      for my $f (@files) { open my $i, "<", $f or die; local $/; $t{$f} = <$i>; close $i;
        while ($t{$f} =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $m{$1} = $2 } }
      for my $f (@files) { my $s = $t{$f};
        $s =~ s{\s*<macro\s+name="[^"]+"\s*>.*?</macro>}{}gs;
        for (1..10) { last unless $s =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge }
        next if $s eq $t{$f};
        open my $o, ">", $f or die; print $o $s; close $o }'
  fi
}

# 1. explode AARs, classes onto the class path
explode() {  # $1 = target/aar/main or target/aar/test, $2 = classes dir
  mkdir -p "$2"
  local f d
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d=${f%.aar}
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; unzip -qo "$f" -d "$d"
      [ -d "$d/res" ] && to_aapt1_dialect "$d/res"
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do    # (re)copied each run: cheap
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
  # a stray module descriptor would make the folder look like a module to javac/kotlinc
  rm -rf "$2/module-info.class" "$2/META-INF/versions"
}
explode $BUILD/aar/main $BUILD/classes
explode $BUILD/aar/test $BUILD/test-classes

# 2. aapt: the app's res first (the first -S wins, so the app overrides its libraries), then
#    each library's (in name order)
res=(-S src/main/res)
for d in $BUILD/aar/main/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "${d%/}/res"); fi
done
# aapt2 creates an id on first use anywhere (@id/x before @+id/x); aapt1 wants it declared first.
# Declare every id the libraries' R.txt files name.
IDS=$BUILD/aar-ids/res
mkdir -p $IDS/values
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  cat $BUILD/aar/main/*/R.txt 2>/dev/null | awk '$2 == "id" { print $3 }' | sort -u \
    | sed 's/.*/    <item type="id" name="&"\/>/'
  echo '</resources>'; } > $IDS/values/aar_ids.xml
res+=(-S $IDS)

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

# Libraries built for API 31+ name framework resources that API 29's framework-res.apk lacks
# (android:lStar, @android:color/system_accent1_100, ...). Build a second "android" package
# (aapt -x: package id 0x01) holding every public framework resource of the android-all jar that
# framework-res.apk lacks, with the platform's public ids read from android.R in that jar (public
# ids never change), and dummy values: only the ids end up in the app, Robolectric brings the real
# framework at run time. It is passed as a second -I.
EXTRA_FW=$BUILD/framework-extra
make_framework_extra() {
  local jar=${ANDROID_ALL_JAR:?ANDROID_ALL_JAR: path of the org.robolectric:android-all jar}
  rm -rf "$EXTRA_FW"; mkdir -p "$EXTRA_FW/res/values"
  aapt dump resources "$FRAMEWORK" 2>/dev/null \
    | awk '/spec resource/ { f = $5; sub(/flags=0x/, "", f); if (substr(f, 1, 1) != "4") next
                            r = $4; sub(/:$/, "", r); sub(/^android:/, "", r); print r }' > "$EXTRA_FW/have.txt"
  local classes
  classes=$(unzip -Z1 "$jar" 'android/R$*.class' | grep -v styleable | sed 's#/#.#g; s#\.class$##')
  javap -constants -cp "$jar" $classes | awk -v have="$EXTRA_FW/have.txt" \
      -v vals="$EXTRA_FW/res/values/values.xml" -v pub="$EXTRA_FW/res/values/public.xml" '
    BEGIN { while ((getline l < have) > 0) h[l] = 1
            print "<resources>" > vals; print "<resources>" > pub }
    /^public final class android\.R\$/ { t = $4; sub(/.*\$/, "", t) }
    /public static final int / {
      if ($6 != "=") next                      # flagged APIs: no constant value
      n = $5; v = $7; sub(/;$/, "", v)
      if (t == "style") gsub(/_/, ".", n)
      if ((t "/" n) in h) next
      if      (t == "attr")     d = "<attr name=\"" n "\"/>"
      else if (t == "color")    d = "<color name=\"" n "\">#00000000</color>"
      else if (t == "dimen")    d = "<dimen name=\"" n "\">0dp</dimen>"
      else if (t == "string")   d = "<string name=\"" n "\"></string>"
      else if (t == "id")       d = "<item type=\"id\" name=\"" n "\"/>"
      else if (t == "style")    d = "<style name=\"" n "\" parent=\"\"/>"
      else if (t == "integer")  d = "<integer name=\"" n "\">0</integer>"
      else if (t == "bool")     d = "<bool name=\"" n "\">false</bool>"
      else if (t == "drawable") d = "<drawable name=\"" n "\">#00000000</drawable>"
      else next
      print "  " d > vals
      printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, n, v > pub
    }
    END { print "</resources>" > vals; print "</resources>" > pub }'
  printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n' \
    > "$EXTRA_FW/AndroidManifest.xml"
  aapt package -f -x -M "$EXTRA_FW/AndroidManifest.xml" -S "$EXTRA_FW/res" -F "$EXTRA_FW.apk" >&2
}
make_framework_extra

rm -rf "$GEN" && mkdir -p "$GEN"
# Linked with aapt2 (Debian's aapt package has both): aapt1 insists that type 01 is attr, while the
# code's numeric ids have anim at 0x7f01 (public.xml pins it). Each res folder is compiled to a
# zip of .flat files; the libraries are overlays in name order and the app's own res comes last,
# so it wins. (Two "android" packages make aapt warn "entry count inconsistent" for each new
# resource: harmless, filtered out.)
FLAT=$BUILD/aapt2-flat
rm -rf "$FLAT" && mkdir -p "$FLAT"
overlays=()
n=0
for ((k = 3; k < ${#res[@]}; k += 2)); do
  n=$((n + 1)); aapt2 compile --dir "${res[k]}" -o "$FLAT/$n.zip"; overlays+=(-R "$FLAT/$n.zip")
done
aapt2 compile --dir src/main/res -o "$FLAT/app.zip"
set +e
aapt2 link --auto-add-overlay --manifest "$MANIFEST" -I "$FRAMEWORK" -I "$EXTRA_FW.apk" \
  "${overlays[@]}" -R "$FLAT/app.zip" "${assets[@]}" \
  --java "$GEN" --output-text-symbols "$BUILD/R.txt" -o "$APK" 2> $BUILD/aapt.log
status=$?
set -e
grep -vE '^ResourceType W .*(entry count inconsistent|is beyond type entryCount|is larger than entry count)|^warning: Package not found for resource #0101' $BUILD/aapt.log >&2 || true
[ $status -eq 0 ] || { echo "aapt2 failed ($status)" >&2; exit $status; }

# R classes for the libraries: like AGP, each library package gets the symbols its R.txt lists
# (a library's classes read its own R class at run time), with the values aapt gave them in the
# app (target/R.txt). (aapt's --extra-packages would also do, but writes the whole table,
# javadoc included, once per package: ~2.5 MB of source each, which javac then compiles.)
APP_PKG=$(manifest_package "$MANIFEST")
for d in $BUILD/aar/main/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(manifest_package "$d/AndroidManifest.xml")
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && printf '%s %s\n' "$pkg" "${d}R.txt"
done | sort | awk '{ f[$1] = f[$1] " " $2 } END { for (p in f) print p f[p] }' \
| while read -r pkg rtxts; do
  out=$GEN/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  # shellcheck disable=SC2086  # several R.txt when AARs share a package
  awk -v pkg="$pkg" -v out="$out" '
    FNR == NR { k = $2 " " $3; $1 = $2 = $3 = ""; sub(/^ +/, ""); v[k] = $0; next }
    { k = $2 " " $3; if (seen[k]++) next
      if (!(k in v)) { missing++; next }   # resources of older versions of its dependencies
      if (!($2 in body)) types[++nt] = $2
      body[$2] = body[$2] sprintf("    public static final %s %s = %s;\n", $1, $3, v[k]) }
    END {
      print "/* Generated by tools/android-res.sh from the library'"'"'s R.txt. */" > out
      print "package " pkg ";\n\npublic final class R {" > out
      for (i = 1; i <= nt; i++) print "  public static final class " types[i] " {\n" body[types[i]] "  }" > out
      print "}" > out
      if (missing && ENVIRON["ANDROID_RES_VERBOSE"])
        printf "android-res: %s: %d R.txt symbols not in the app table\n", pkg, missing > "/dev/stderr"
    }' $BUILD/R.txt $rtxts
done

# 3. Robolectric (binary resources mode) finds this file on the test class path.
cfg=$BUILD/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$cfg")"
{
  echo "android_merged_manifest=$PWD/$MANIFEST"
  echo "android_resource_apk=$PWD/$APK"
  [ -d src/main/assets ] && echo "android_merged_assets=$PWD/src/main/assets"
  echo "android_custom_package=$(manifest_package "$MANIFEST")"
} > "$cfg"
