/*
 * Wraps one shared Jackson ObjectMapper, created lazily through a holder class, so JSON can be
 * read and written without handling IOException. Failures are logged under the class's tag and
 * return null.
 */
package com.lorvevel.heyni.teacher.utils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * ObjectMapper wrapper: no checked exceptions, unknown properties are ignored.
 */
public class JacksonUtil {

    private static final String TAG = LogUtil.makeLogTag(JacksonUtil.class);

    private final ObjectMapper objectMapper;

    private JacksonUtil() {
        objectMapper = new ObjectMapper();
        // JSON fields that the target class lacks are skipped instead of raising an error.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    private static class InstanceHolder {
        private static final JacksonUtil instance = new JacksonUtil();
    }

    public static JacksonUtil getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * null when the json can't be read
     */
    public <T> T readValue(String json, Class<T> valueType) {
        try {
            // Jackson's parse and mapping errors are IOException subclasses, so they land in the
            // catch below.
            return objectMapper.readValue(json, valueType);
        } catch (IOException e) {
            LogUtil.e(TAG, "readValue: " + e.getMessage());
            return null;
        }
    }

    /**
     * null when the object can't be written
     */
    public String writeValueAsString(Object value) {
        try {
            return objectMapper.writeValueAsString(value);
        } catch (IOException e) {
            LogUtil.e(TAG, "writeValueAsString: " + e.getMessage());
            return null;
        }
    }
}
