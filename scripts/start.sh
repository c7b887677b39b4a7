#!/usr/bin/env bash
# Starts the app the way Android would, in Robolectric (stubs/device), with the stand-in backend; reads
# typed commands on standard input (type `help`). Optional argument: the backend's port (default 8080).
set -euo pipefail
cd "$(dirname "$0")/.."
JAVA_HOME="${JAVA_HOME_21:-$(ls -d /usr/lib/jvm/temurin-25-jdk-* 2>/dev/null | head -1)}"
export JAVA_HOME
mvn -q -B compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/device.cp >&2
exec "$JAVA_HOME/bin/java" -Drobolectric.usePreinstrumentedJars=false -Xmx4g --add-opens java.base/java.io=ALL-UNNAMED \
  -cp "target/classes:target/test-config:$(cat target/device.cp)" stubs.device.Device "$@"
