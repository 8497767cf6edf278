// Stand-in for the region selector library's Region: one code/name entry.
package com.obrotra.regionselector;

public class Region {
    private final String code;
    private final String name;

    public Region(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() { return code; }

    public String getName() { return name; }

    @Override
    public String toString() { return name; }
}
