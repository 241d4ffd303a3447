#!/usr/bin/env bash
# Run by the build (generate-sources): unpacks the AARs that Maven copied to target/aar, puts their
# classes in target/classes, and compiles src/main/res with theirs into target/resources.ap_ with
# Debian's aapt, pinning each shipped resource that R.java names to R.java's id.
set -e
cd "$(dirname "$0")"
r=src/main/res
t=target
rm -rf $t/pins $t/gen
mkdir -p $t/pins/values $t/gen $t/classes
{
  echo '<resources>'
  awk -F'[ =;]+' '/static final class/ {k=$6} /static final int/ {print k, $6, $7}' src/main/java/com/calbera/verbs1/R.java |
  while read -r k n id; do
    [ $k = style ] && n=${n//_/.}
    case $k in
      id) grep -qs "@+id/$n\"" $r/layout/* || continue; echo "<item type=\"id\" name=\"$n\"/>" ;;
      string|color|style) grep -qs "<$k name=\"$n\"" $r/values/* || continue ;;
      *) ls $r/$k/$n.* >/dev/null 2>&1 || continue ;;
    esac
    echo "<public type=\"$k\" name=\"$n\" id=\"$id\"/>"
  done
  echo '</resources>'
} > $t/pins/values/public.xml
dirs=() packages=()
for a in $t/aar/*.aar; do
  d=${a%.aar}
  rm -rf $d && unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes
  if [ -n "$(ls $d/res 2>/dev/null)" ]; then
    dirs+=(-S $d/res)
    packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $r -S $t/pins "${dirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_ -J $t/gen \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
# R.java keeps the app's ids; only the AARs' R classes are compiled from here.
rm $t/gen/com/calbera/verbs1/R.java
