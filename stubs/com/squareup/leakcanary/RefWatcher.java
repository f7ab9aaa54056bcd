// Stand-in for LeakCanary's RefWatcher, a debug tool: it watches nothing.
package com.squareup.leakcanary;

public final class RefWatcher {
}
