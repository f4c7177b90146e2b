#!/usr/bin/env bash
# Rewrites a COPY of one library's res/ so that Debian's aapt1, linking against the API 29
# framework-res.apk, accepts resources that were compiled for aapt2 / newer SDKs.
#   lossless: <id name=x/> -> <item type="id" name=x/>; <dimen name=x>30%</dimen> -> <item type="dimen">;
#             format="..." dropped from <attr name="android:..."> (aapt1 calls it a redefinition);
#             "@id/x" -> "@+id/x" in layouts (aapt1 wants ids declared before a reference);
#             <macro> definitions substituted into their @macro/ references (what aapt2 does).
set -euo pipefail
d=$1
find "$d" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
  s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen">$2</item>}g;
  s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
  s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>}{<attr name="$1"/>}g;
' {} +
find "$d" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's{="\@id/}{="\@+id/}g' {} +
if grep -rqs '<macro' "$d"; then
  grep -rls '<macro' "$d" | xargs perl -0ne 'while (m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { print "$1\t$2\n" }' > "$d.macros"
  find "$d" -name '*.xml' -exec env MACROS="$d.macros" perl -0pi -e '
    BEGIN { local $/ = "\n"; open(M, "<", $ENV{MACROS}) or die; while (<M>) { chomp; my ($k,$v) = split /\t/, $_, 2; $m{$k} = $v } }
    s/<macro\s+name="[^"]+"\s*>.*?<\/macro>\s*//gs;
    s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : die "unknown macro $1"}ge;
  ' {} +
  rm -f "$d.macros"
fi
