#!/usr/bin/env bash
# Builds the app and runs its tests in Robolectric (JDK 21 or newer: Robolectric's SDK 35 needs it).
set -euo pipefail
cd "$(dirname "$0")/.."
JAVA_HOME="${JAVA_HOME_21:-$(ls -d /usr/lib/jvm/temurin-25-jdk-* 2>/dev/null | head -1)}"
export JAVA_HOME
mvn -B test "$@"
