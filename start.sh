#!/usr/bin/env bash
# Starts the panel stand-in and the live stream on this machine, then runs the app from its launcher
# under Robolectric: it prints what the splash and main screens show (saved in target/*.png), plays the
# live stream with its changing metadata, pauses it and steps through the stations.
# PANEL=off leaves the panel stopped (the splash then shows its error).
set -euo pipefail
cd "$(dirname "$0")"
need=""
command -v aapt >/dev/null || need="$need aapt"
[ -f /usr/share/android-framework-res/framework-res.apk ] || need="$need android-framework-res"
command -v icecast2 >/dev/null || need="$need icecast2"
command -v ezstream >/dev/null || need="$need ezstream"
command -v lame >/dev/null || need="$need lame"
command -v curl >/dev/null || need="$need curl"
if [ -n "$need" ]; then
  apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q $need
fi
mvn -B -ntp -q test-compile
pids=""
trap 'kill $pids 2>/dev/null || true; bash stubs/stream/start.sh stop' EXIT
if [ "${PANEL:-on}" != off ]; then
  java -cp target/classes panel.PanelServer 8090 stubs/panel/data & pids="$pids $!"
  sleep 1
fi
bash stubs/stream/start.sh
mvn -B -ntp test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false | grep -E "^(Splash|Toolbar|Bottom|Main screen|Screenshot|Now playing|After|Next)|Tests run:|ERROR"
