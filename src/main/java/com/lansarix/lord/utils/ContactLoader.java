/*
 * Reads the device contacts through the ContentResolver and builds a list of ContactBean, each
 * holding a display name and its phone numbers cleaned by normalizePhone. The contacts cursor is
 * walked once. For each contact that reports a phone number, a second query on the phone table,
 * filtered by contact_id, collects the numbers. Contacts without a phone number are left out of
 * the list.
 */
package com.lansarix.lord.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.lansarix.lord.bean.ContactBean;

import java.util.ArrayList;
import java.util.List;

public class ContactLoader {

    public static List<ContactBean> loadContacts(Context context) {
        Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        ContentResolver resolver = context.getContentResolver();
        //获得联系人cursor
        Cursor cursor = resolver.query(Uri.parse("content://com.android.contacts/contacts"), null, null, null, null);
        // Returns null, not an empty list, when the query yields no cursor or no rows. Callers
        // must check for both null and empty.
        if (cursor == null) return null;
        if (!cursor.moveToFirst()) {
            try {
                cursor.close();
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        List<ContactBean> list_all = new ArrayList<>();      //存联系人数据的列表

        do {
            //联系人id和显示的名字
            String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

            //是否有电话号码
            int hasPhone = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

            //号码可能有多个，存成列表
            List<String> strings = new ArrayList<>();
            if (hasPhone > 0) {         //号码个数大于0个

                // With a value of 1 only the first phone row is read, so the contact gets a single
                // number.
                if (hasPhone == 1) {      //号码个数等于1个
                    Cursor phoneCursor = resolver.query(phoneUri, null, "contact_id=" + id, null, null);
                    if (phoneCursor != null && phoneCursor.moveToFirst()) {
                        String phone = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        strings.add(normalizePhone(phone));
                        ContactBean contactBean = new ContactBean(name,strings);
                        list_all.add(contactBean);
                    }
                } else {                                    //号码个数大于1个
                    Cursor phoneCursor = resolver.query(phoneUri, null, "contact_id=" + id, null, null);
                    if (phoneCursor == null || !phoneCursor.moveToFirst()) {
                        // In a do-while loop, continue jumps to the moveToNext check, so this
                        // contact is skipped and the loop goes on with the next one.
                        continue;
                    }
                    do {
                        String phone = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        strings.add(normalizePhone(phone));
                    } while (phoneCursor.moveToNext());
                    try {
                        if (!phoneCursor.isClosed()){
                            phoneCursor.close();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    ContactBean contactBean = new ContactBean(name,strings);
                    list_all.add(contactBean);
                }
            }
        } while (cursor.moveToNext());

        try {
            cursor.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        return list_all;
    }
    /**
     * 转换电话号码
     */
    private static String normalizePhone(String phone) {
        // phone must not be null, or replace throws. Example: "+86 (10) 123-4567" loses spaces,
        // dashes, "+86" and brackets in that order, giving "101234567".
        phone = phone.replace(" ", "");
        phone = phone.replace("-", "");
        phone = phone.replace("+86", "");
        phone = phone.replace("(", "");
        phone = phone.replace(")", "");
        return phone;
    }

}
