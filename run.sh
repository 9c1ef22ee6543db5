#!/usr/bin/env bash
# Builds and starts the system-service stand-in (stubs/system-service) on the loopback port
# named by system-service.url in src/main/resources/application.yml, then
#   bash run.sh test   runs the tests (mvn test)
#   bash run.sh start  starts the program (mvn spring-boot:run)
# and stops the stand-in when it ends.
set -euo pipefail
cd "$(dirname "$0")"
mode=${1:-start}
port=$(grep -A1 '^system-service:' src/main/resources/application.yml | grep -oE '127\.0\.0\.1:[0-9]+' | cut -d: -f2)

mvn -q -B -f stubs/system-service/pom.xml package -DskipTests
java -jar stubs/system-service/target/system-service.jar --server.address=127.0.0.1 --server.port="$port" > stubs/system-service/target/stub.log 2>&1 &
stub=$!
trap 'kill $stub 2>/dev/null || true' EXIT
for _ in $(seq 1 60); do
  (echo > /dev/tcp/127.0.0.1/"$port") 2>/dev/null && break
  kill -0 $stub 2>/dev/null || { cat stubs/system-service/target/stub.log; exit 1; }
  sleep 1
done

case "$mode" in
  test) mvn -B test ;;
  start) mvn -B spring-boot:run ;;
  *) echo "usage: bash run.sh test|start"; exit 2 ;;
esac
