#!/bin/sh
# Regenerates the flattened dependency block of pom.xml (between the BEGIN/END generated markers).
# Roots before "--" are main (compile) dependencies, after "--" test-only ones.
# bom= entries act like Gradle platform() constraints; pin= forces a version; explicit roots win.
set -e
cd "$(dirname "$0")"
K=${KOTLIN:-2.3.21}
python3 flatten-deps.py bom=androidx.compose:compose-bom:2026.09.00 \
  androidx.compose.runtime:runtime-android:1.12.1 androidx.compose.ui:ui-android:1.12.1 \
  androidx.compose.foundation:foundation-android:1.12.1 androidx.compose.animation:animation-android:1.12.1 \
  androidx.compose.material:material-android:1.12.1 androidx.compose.material3:material3-android:1.5.0 \
  androidx.compose.material:material-icons-core-android:1.7.8 androidx.compose.material:material-icons-extended-android:1.7.8 \
  androidx.activity:activity-compose:1.13.0 \
  androidx.lifecycle:lifecycle-viewmodel-compose-android:2.10.0 androidx.lifecycle:lifecycle-runtime-compose-android:2.10.0 \
  androidx.documentfile:documentfile:1.1.0 io.coil-kt:coil-compose:2.7.0 org.jetbrains.kotlin:kotlin-stdlib:$K \
  androidx.savedstate:savedstate-compose-android:1.4.0 \
  org.jetbrains.kotlinx:kotlinx-coroutines-android:1.10.2 \
  com.android.billingclient:billing:7.1.1 com.google.android.play:review:2.0.2 com.google.android.play:app-update:2.1.0 \
  io.noties.markwon:core:4.6.2 \
  pin=org.jetbrains.kotlin:kotlin-stdlib-jdk7:$K pin=org.jetbrains.kotlin:kotlin-stdlib-jdk8:$K \
  pin=androidx.concurrent:concurrent-futures:1.2.0 \
  -- androidx.compose.ui:ui-test-junit4-android:1.12.1 androidx.test:monitor:1.8.0 androidx.test:core:1.7.0 \
  androidx.test:runner:1.7.0 androidx.test.ext:junit:1.3.0 androidx.test.espresso:espresso-core:3.7.0 \
  androidx.test.espresso:espresso-idling-resource:3.7.0 androidx.test.services:storage:1.6.0 junit:junit:4.13.2 \
  > deps.xml
python3 - <<'PY'
import re
p = open('pom.xml').read()
d = open('deps.xml').read().rstrip('\n')
p2 = re.sub(r'(<!-- BEGIN generated[^\n]*\n).*?(\n\s*<!-- END generated -->)', lambda m: m.group(1) + d + m.group(2), p, flags=re.S)
open('pom.xml', 'w').write(p2)
print('pom.xml dependency block', 'updated' if p2 != p else 'unchanged')
PY
