#!/bin/bash
# Compiles every first-commit file (also those in build/not-compiled.txt) to show what is left:
# Kotlin errors from kotlinc, then Java errors from javac (without the Kotlin classes if kotlinc
# failed, so Java lines naming Kotlin classes show as unresolved too).
# usage: build/check.sh [path-prefix ...]   prints only the errors in files under those prefixes
cd "$(dirname "$0")/.."
mvn -q -o dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null 2>&1 || mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
mvn -B -o compile -Dall=true > target/check-mvn.log 2>&1
CP="target/classes:$(cat target/cp.txt)"
rm -rf target/check-java && mkdir -p target/check-java
find target/src stubs target/generated-sources/r -name '*.java' > target/check-files.txt
javac -nowarn -proc:none -encoding UTF-8 -Xmaxerrs 100000 -d target/check-java -cp "$CP" \
  -sourcepath target/src:stubs:target/generated-sources/r @target/check-files.txt > target/check-javac.log 2>&1
{ grep -E '^\[ERROR\] .*\.kt: ' target/check-mvn.log | sed 's/^\[ERROR\] //; s|^[^ ]*/target/src/|KT |'
  grep -E '\.java:[0-9]+: error:' target/check-javac.log | sed 's|^target/src/|JAVA |'; } > target/check-errors.txt
if [ $# -gt 0 ]; then
  pat=$(printf '|%s' "$@"); pat=${pat:1}
  grep -E "^(KT|JAVA) ($pat)" target/check-errors.txt
fi
python3 ../shared/limits 2>/dev/null | grep kept
echo "kotlin errors: $(grep -c '^KT ' target/check-errors.txt)  java errors: $(grep -c '^JAVA ' target/check-errors.txt)  (all in target/check-errors.txt; javac detail in target/check-javac.log)"
