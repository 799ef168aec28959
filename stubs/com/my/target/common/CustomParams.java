/* Stand-in for the myTarget SDK (not served): targeting data sent with an ad request. Only the
   members the adapters call, plus the reads a request makes of them. */
package com.my.target.common;

import java.util.HashMap;
import java.util.Map;

public final class CustomParams {
    private int age = -1;
    private int gender; // 0 unknown, 1 male, 2 female
    private final Map<String, String> custom = new HashMap<>();

    public void setAge(int age) {
        this.age = age;
    }

    public int getAge() {
        return age;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getGender() {
        return gender;
    }

    public void setCustomParam(String key, String value) {
        custom.put(key, value);
    }

    public String getCustomParam(String key) {
        return custom.get(key);
    }
}
