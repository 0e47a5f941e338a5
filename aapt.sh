# Unpacks the AARs Maven fetched (classes into the class path, res/ and assets/ to aapt) and has Debian's aapt
# make R for the app and every library package. Called by the build with the build directory.
set -e
base=$(cd "$(dirname "$0")" && pwd)
cd "$1"
res=""; pkgs=""
rm -rf assets; mkdir -p assets
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." assets/
for f in aars/*.aar; do
  n=aar/$(basename "$f" .aar)
  mkdir -p "$n" classes
  unzip -qo "$f" -d "$n"
  [ -f "$n/classes.jar" ] && unzip -qo "$n/classes.jar" -d classes -x 'META-INF/*'
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$n/AndroidManifest.xml" | head -1)
  pkgs="$pkgs:$pkg"
  [ -d "$n/assets" ] && cp -rn "$n/assets/." assets/
  case "$pkg" in android.support.*) ;; *) [ -d "$n/res" ] && res="$res -S $n/res" ;; esac
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" $res -A assets \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
  --extra-packages "${pkgs#:}" -F resources.ap_
