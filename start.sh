#!/usr/bin/env bash
# Starts the shop API stand-in (stubs/shop) on a free port with the sample catalogue, then the app's
# launcher, NavigationActivity, under Robolectric with the API address pointed at it, and prints what
# the home screen shows.
set -eu
cd "$(dirname "$0")"
port_file=$(mktemp)
python3 stubs/shop/shop_server.py 0 stubs/shop/catalogue.json > "$port_file" &
shop=$!
trap 'kill $shop; rm -f "$port_file"' EXIT
until [ -s "$port_file" ]; do sleep 0.2; done
mvn -q -B test -Dtest=StartApp -Dlixing.server="http://127.0.0.1:$(head -1 "$port_file")/"
