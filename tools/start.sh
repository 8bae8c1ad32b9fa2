#!/usr/bin/env bash
# Starts the app: mosquitto (the MQTT broker), then Robolectric as the host: MyApp, the launcher
# activity, the main looper (AppStartTest, which also starts the backend stand-in on backend.url).
# Prints what the screen shows; the screenshot lands in target/screenshots/start.png. Arguments
# go to Maven, e.g. -Dip.location=48.85,2.35 (README, Settings).
set -euo pipefail
cd "$(dirname "$0")/.."
pgrep -x mosquitto >/dev/null || mosquitto -d -p 1883
mvn -B -q test -Dtest=AppStartTest -Dsurefire.failIfNoSpecifiedTests=false "$@" 2>&1 | grep -E '^(Screen|Screenshot)|ERROR|FAIL'
