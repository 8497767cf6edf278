/*
 * Represents a phone contact whose name is turned into an alias by NameAliasUtils at construction;
 * the alias's first character becomes the index letter, and compareTo orders contacts by their
 * upper-cased alias. Phones are kept as given, with the first one served as the main number.
 */
package com.lansarix.lord.bean;

import android.text.TextUtils;

import com.lansarix.common.utils.CollectionUtils;
import com.lansarix.lord.utils.NameAliasUtils;

import java.io.Serializable;
import java.util.List;

public class ContactBean implements Serializable,Comparable<ContactBean>{
    private static final long serialVersionUID = 6094337540702497206L;
    private String name;
    private String galias;
    private String fletter;
    private List<String> phones;

    public ContactBean(String name, List<String> phones) {
        this.name = name;
        this.phones = phones;
        // Alias and letter are computed only here; a later setName does not rebuild them.
        buildGalias();
    }

    private void buildGalias() {
        // A null or empty name leaves galias and fletter null.
        if (TextUtils.isEmpty(name)) return;
        galias = NameAliasUtils.getAlias(name);
        if (!TextUtils.isEmpty(galias) && galias.length() > 0) {
            // E.g. an alias "zhang" gives the letter "z".
            fletter = galias.substring(0, 1);
        }
    }

    public String getFletter() {
        // Fills the letter lazily when it is empty but an alias exists, such as after setGalias,
        // so setFletter(null) is undone on the next read.
        if (TextUtils.isEmpty(fletter) && !TextUtils.isEmpty(galias)) {
            fletter = galias.substring(0, 1);
        }
        return fletter;
    }

    public void setFletter(String fletter) {
        this.fletter = fletter;
    }

    public String getGalias() {
        return galias;
    }

    public void setGalias(String galias) {
        this.galias = galias;
    }

    /**
     * 取第一个手机号
     */
    public String getMainPhoneNum(){
        // Returns "" rather than null when the list is null or empty.
        return !CollectionUtils.isEmpty(phones) ? phones.get(0) : "";
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getPhones() {
        return phones;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }

    @Override
    public int compareTo(ContactBean contact) {
        // An empty alias sorts before any non-empty one; two empty aliases compare equal.
        if (!TextUtils.isEmpty(galias) && !TextUtils.isEmpty(contact.galias)) {
            // Upper-casing both sides makes "abc" and "ABC" compare equal.
            String l1 = galias.toUpperCase();
            String l2 = contact.galias.toUpperCase();
            return l1.compareTo(l2);
        }
        if (TextUtils.isEmpty(galias)) return TextUtils.isEmpty(contact.galias) ? 0 : -1;
        return 1;
    }

}
