#!/usr/bin/env bash
# Live stream stand-in: Debian's icecast2 on localhost:8000 with the mounts the sample stations play,
# each fed by ezstream with a looping playlist of short tones whose titles ("Artist - Song") change.
# Needs icecast2, ezstream, lame and python3.   Usage: start.sh [stop]
set -euo pipefail
HERE="$(cd "$(dirname "$0")" && pwd)"
DIR="${STREAM_DIR:-/tmp/vivaradio-stream}"
MOUNTS="/viva /viva2 /viva3 /solo /rock /cumbia /podcast1 /podcast2"

stop() {
  pids="$(cat "$DIR"/*.pid 2>/dev/null || true)"
  rm -f "$DIR"/*.pid
  for p in $pids; do kill "$p" 2>/dev/null || true; done
  for p in $pids; do while kill -0 "$p" 2>/dev/null; do sleep 0.1; done; done
}
stop
[ "${1:-}" = stop ] && exit 0

mkdir -p "$DIR"
: > "$DIR/playlist.m3u"
n=0
for track in "Los Tonos|Primera Nota|440" "Trio Seno|Onda Dos|554" "Banda Pitido|La Tercera|659"; do
  IFS='|' read -r artist title hz <<< "$track"
  n=$((n + 1))
  python3 -c "
import math, struct, wave
with wave.open('$DIR/tone.wav', 'wb') as w:
    w.setnchannels(1); w.setsampwidth(2); w.setframerate(22050)
    w.writeframes(b''.join(struct.pack('<h', int(8000 * math.sin(2 * math.pi * $hz * i / 22050))) for i in range(22050 * 8)))
"
  lame --quiet -b 32 --ta "$artist" --tt "$title" "$DIR/tone.wav" "$DIR/track$n.mp3"
  echo "$DIR/track$n.mp3" >> "$DIR/playlist.m3u"
done

rm -f "$DIR/error.log"
sed "s|@DIR@|$DIR|g" "$HERE/icecast.xml" > "$DIR/icecast.xml"
if [ "$(id -u)" = 0 ]; then
  # icecast refuses to run as root: run it as the user Debian's package made for it.
  chown -R icecast2 "$DIR"
  runuser -u icecast2 -- icecast2 -b -c "$DIR/icecast.xml" > /dev/null 2>&1
else
  icecast2 -b -c "$DIR/icecast.xml" > /dev/null 2>&1
fi
for i in $(seq 50); do curl -s -o /dev/null http://localhost:8000/ && break; sleep 0.2; done
curl -s -o /dev/null http://localhost:8000/ || { cat "$DIR/error.log" >&2; exit 1; }

for m in $MOUNTS; do
  conf="$DIR/ezstream${m//\//-}.xml"
  sed -e "s|@DIR@|$DIR|g" -e "s|@MOUNT@|$m|g" "$HERE/ezstream.xml" > "$conf"
  chmod 600 "$conf"
  ezstream -c "$conf" > "$DIR/ezstream${m//\//-}.log" 2>&1 &
  echo $! > "$DIR/ezstream${m//\//-}.pid"
done
# icecast logs each mount's source as "listener count on <mount> now 0" when it is up.
for i in $(seq 50); do [ "$(grep -c 'listener count on' "$DIR/error.log")" -ge $(echo $MOUNTS | wc -w) ] && break; sleep 0.2; done
echo "Streams on http://localhost:8000$(echo $MOUNTS | sed 's| |, http://localhost:8000|g')"
