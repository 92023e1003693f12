/*
 * Holds one logged call as an immutable value: its name, its parameter map and the TimeSpan at
 * which it was recorded. equals, hashCode and toString all cover the three fields, so two entries
 * with the same name and params but different times are not equal.
 */
package app.methodcache;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import common.TimeSpan;

public final class MethodInvoke {
    private final String name;
    private final Map params;
    private final TimeSpan time;

    /**
     * All three arguments must be non-null; a null throws before any field is set.
     */
    public MethodInvoke(String name, Map params, TimeSpan time) {
       Intrinsics.checkNotNullParameter(name, "name");
       Intrinsics.checkNotNullParameter(params, "params");
       Intrinsics.checkNotNullParameter(time, "time");
       this.name = name;
       this.params = params;
       this.time = time;
    }

    /**
     * Only name and params have getters; time shows up only through equals, hashCode and toString.
     */
    public final String getName() {
       return this.name;
    }

    public final Map getParams() {
       return this.params;
    }

    @Override
    public boolean equals(Object other) {
       if (this == other) {
          return true;
       } else if (!(other instanceof MethodInvoke)) {
          return false;
       } else {
          MethodInvoke invoke = (MethodInvoke) other;
          if (!Intrinsics.areEqual(this.name, invoke.name)) {
             return false;
          } else if (!Intrinsics.areEqual(this.params, invoke.params)) {
             return false;
          } else {
             return Intrinsics.areEqual(this.time, invoke.time);
          }
       }
    }

    @Override
    public int hashCode() {
       // Combines the fields in the order name, params, time. For field hashes a, b and c the
       // result is (a*31+b)*31+c, with int overflow wrapping around.
       return (this.name.hashCode() * 31 + this.params.hashCode()) * 31 + this.time.hashCode();
    }

    @Override
    public String toString() {
       String name = this.name;
       Map params = this.params;
       TimeSpan time = this.time;
       StringBuilder builder = new StringBuilder();
       builder.append("MethodInvoke(name=");
       builder.append(name);
       builder.append(", params=");
       builder.append(params);
       builder.append(", time=");
       builder.append(time);
       builder.append(")");
       return builder.toString();
    }
}
