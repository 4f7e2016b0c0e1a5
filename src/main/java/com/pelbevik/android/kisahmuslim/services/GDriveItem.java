/*
 * Holds a post as a JSON object for storage on a server and converts it back. One constructor
 * parses JSON text; the other copies a SinglePost's id, title, content, url, image url and
 * timestamps into keys, and stamps the build time as date. Typed getters read keys back; when a
 * read fails they print the stack trace and return a default such as an empty string, zero or
 * false instead of throwing. generateDeletedItem copies the object, drops the body fields and adds
 * deleteAt, which is the key isDeleted checks; generatePost turns the JSON back into a SinglePost.
 */
package com.pelbevik.android.kisahmuslim.services;

import android.util.Log;

import com.pelbevik.android.kisahmuslim.database.SinglePost;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class defines the base format of items that are stored on the server.
 */
public class GDriveItem extends JSONObject
{

    // Internal types
    public static String className = "SFAItem";
    public static String deletedClassName = "SFADeletedItem";

    // JSON keys
    public static final String JSON_KEY_OBJECT_ID = "id";
    /**
     * createAt, updateAt and deleteAt hold millisecond timestamps as longs, while date holds
     * formatted text.
     */
    public static final String JSON_KEY_CREATE_AT = "createAt";
    public static final String JSON_KEY_UPDATE_AT = "updateAt";
    public static final String JSON_KEY_DELETE_AT = "deleteAt";
    public static final String JSON_KEY_DATE = "date";
    public static final String JSON_KEY_TITLE = "title";
    public static final String JSON_KEY_URL = "url";
    public static final String JSON_KEY_CONTENT = "content";
    public static final String JSON_KEY_EXCERPT = "excerpt";
    public static final String JSON_KEY_IMAGE_URL = "image_url";

    // Sdf data formatter

    private static SimpleDateFormat mDateFormat;

    /**
     * Throws JSONException on malformed text; generateDeletedItem relies on this constructor to
     * copy an item through its own toString output.
     */
    public GDriveItem(String json) throws JSONException
    {
        super(json);
    }

    /**
     * A null post yields an empty object, so each getter then returns its default.
     */
    public GDriveItem(SinglePost singlePost) throws JSONException
    {
        if (singlePost != null)
        {
            try
            {
                SimpleDateFormat fmt = new SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
                // Only this format is used, and date becomes a "yyyy-MM-dd HH:mm:ss" string in the
                // device's time zone; Locale.US only fixes how the digits are written.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

                // The date key records when this item was built, not when the post was written.
                Date startDate = createDateFromMiliSecondTimeSpan(System.currentTimeMillis());

                putLongValue(JSON_KEY_CREATE_AT, singlePost.getCreateAt());
                putLongValue(JSON_KEY_UPDATE_AT, singlePost.getUpdateAt());
                put(JSON_KEY_DATE, dateFormat.format(startDate));

                // The int id is stored as text. generatePost parses it back with Integer.parseInt,
                // so it has to stay numeric.
                put(JSON_KEY_OBJECT_ID, Integer.toString(singlePost.getId()));
                put(JSON_KEY_TITLE, singlePost.getTitle());
                put(JSON_KEY_CONTENT, singlePost.getContent());
                put(JSON_KEY_URL, singlePost.getUrl());
                put(JSON_KEY_IMAGE_URL, singlePost.getImageUrl());
            }
            catch (JSONException e)
            {
                // A failure stops the copying partway, and the keys written before it stay in the
                // object.
                e.printStackTrace();
            }
        }
    }

    public static Date createDateFromMiliSecondTimeSpan(long miliSecond)
    {
        return new Date(miliSecond);
    }

    // String check
    protected String getStringForKey(String key)
    {
        String ret = null;
        try
        {
            // getString throws when the key is absent, so the empty-string fallback below covers
            // missing keys.
            ret = this.getString(key);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return ret != null ? ret : "";
    }

    protected BigDecimal getDecimalValueForKey(String key)
    {
        // The value is read as text so that a number and a numeric string both parse, and a
        // missing key leaves an exact zero. A non-numeric string makes the BigDecimal constructor
        // throw NumberFormatException to the caller.
        BigDecimal ret = new BigDecimal(0.0);
        try
        {
            String str = this.getString(key);
            ret = new BigDecimal(str);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return ret;
    }

    protected long getLongValueForKey(String key)
    {
        long ret = 0;
        try
        {
            // A missing key or a value that is not a number gives 0.
            ret = this.getLong(key);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return ret;

    }

    protected boolean getBoolenValueForKey(String key)
    {
        boolean ret = false;
        try
        {
            // A missing key or a value that is not a boolean gives false.
            ret = this.getBoolean(key);

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return ret;

    }

    protected Date getDateValueForKey(String key)
    {
        // The value is taken as milliseconds since the epoch, so a missing key yields the epoch
        // itself; both the number and the date go to the debug log.
        long time = getDecimalValueForKey(key).longValue();
        Date date = createDateFromMiliSecondTimeSpan(time);
        Log.d("time", Long.toString(time));
        Log.d("Date", date.toString());
        return date;
    }

    public void putDecimalValue(String key, BigDecimal value)
    {
        try
        {
            this.put(key, value);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    public void putBoolenValue(String key, boolean value)
    {
        try
        {
            this.put(key, value);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    public void putLongValue(String key, long value)
    {
        try
        {
            this.put(key, value);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    public void putStringValue(String key, String value)
    {
        try
        {
            this.put(key, value);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    public void putDateValue(String key, Date date)
    {
        // A null date writes nothing, and any earlier value under the key is left unchanged.
        if (date == null)
            return;
        long milisec = date.getTime();
        putLongValue(key, milisec);
    }

    // getter
    public String getObjectId()
    {
        return getStringForKey(JSON_KEY_OBJECT_ID);
    }

    public String getTitle() { return  getStringForKey(JSON_KEY_TITLE);}
    public String getUrl() { return  getStringForKey(JSON_KEY_URL);}
    public String getImageUrl() { return getStringForKey(JSON_KEY_IMAGE_URL);}
    public String getContent() { return  getStringForKey(JSON_KEY_CONTENT);}
    public String getDate() { return  getStringForKey(JSON_KEY_DATE);}

    public long getCreationTime()
    {
        // Reads through BigDecimal, so a timestamp stored as 1500 or as "1500" returns 1500, and a
        // missing key returns 0.
        return getDecimalValueForKey(JSON_KEY_CREATE_AT).longValue();
    }

    public long getUpdateTime()
    {
        return getDecimalValueForKey(JSON_KEY_UPDATE_AT).longValue();
    }

    public boolean isDeleted()
    {
        // Only the presence of deleteAt counts; its value is never checked.
        return has(JSON_KEY_DELETE_AT);
    }

    public GDriveItem generateDeletedItem()
    {
        GDriveItem deletedItemObject = null;
        try {
            // Copying through toString gives an independent object, so the removals below leave
            // this item untouched.
            deletedItemObject = new GDriveItem(this.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (deletedItemObject == null) {
            return null;
        }
        // Only the body fields are dropped; id, title, url, image url, date and the timestamps
        // stay in the copy.
        deletedItemObject.remove(JSON_KEY_CONTENT);
        deletedItemObject.remove(JSON_KEY_EXCERPT);
        deletedItemObject.putLongValue(JSON_KEY_DELETE_AT, System.currentTimeMillis());

        return deletedItemObject;
    }

    public SinglePost generatePost()
    {
        String objectId = getObjectId();
        SinglePost singlePost = new SinglePost();
        // Integer.parseInt throws NumberFormatException when the id is missing or not numeric, so
        // only items that carry a numeric id convert.
        singlePost.setId(Integer.parseInt(objectId));
        singlePost.setTitle(getTitle());
        singlePost.setUrl(getUrl());
        singlePost.setImageUrl(getImageUrl());
        singlePost.setContent(getContent());
        // The date and excerpt keys are not copied back; the post gets only the two timestamps.
        singlePost.setCreateAt(getCreationTime());
        singlePost.setUpdateAt(getUpdateTime());
        return singlePost;
    }
}
