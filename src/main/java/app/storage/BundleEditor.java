package app.storage;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * 用于编辑Bundle的接口
 */
public interface BundleEditor {

    /**
     * 清空所有数据。
     * @return 返回编辑器本身，用于链式调用。
     */
    BundleEditor clear();

    /**
     * 获取所有键值对。
     * @return 返回包含所有键值对的映射。
     */
    Map<String, BundleValue> getAll();

    /**
     * 存放一个BundleValue。
     * @param key 键名。
     * @param value 需要存放的BundleValue实例。
     * @return 返回编辑器本身，用于链式调用。
     */
    BundleEditor putValue(String key, BundleValue value);

    /**
     * 存放一个布尔值。
     * @param key 键名。
     * @param value 布尔值。
     * @return 返回编辑器本身，用于链式调用。
     */
    BundleEditor putBoolean(String key, boolean value);

    /**
     * 存放一个浮点数。
     * @param key 键名。
     * @param value 浮点数。
     * @return 返回编辑器本身，用于链式调用。
     */
    BundleEditor putFloat(String key, float value);

    /**
     * 存放一个整型数据。
     * @param key 键名。
     * @param value 整型数据。
     * @return 返回编辑器本身，用于链式调用。
     */
    BundleEditor putInt(String key, int value);

    /**
     * 存放一个长整型数据。
     * @param key 键名。
     * @param value 长整型数据。
     * @return 返回编辑器本身，用于链式调用。
     */
    BundleEditor putLong(String key, long value);

    /**
     * 存放一个字符串。
     * @param key 键名。
     * @param value 字符串，可以为null。
     * @return 返回编辑器本身，用于链式调用。
     */
    BundleEditor putString(String key, @Nullable String value);

    /**
     * 移除指定key的数据。
     * @param key 需要移除的键名。
     * @return 返回编辑器本身，用于链式调用。
     */
    BundleEditor remove(String key);

    /**
     * BundleValue 类型用于包装Bundle的值及其类型。
     */
    class BundleValue {
        /**
         * Holds the boxed form of type, for example a Float when type is float.class. putInto
         * casts on that pairing.
         */
        private Object value;
        private Class<?> type;

        /**
         * 构造函数，用于实例化BundleValue对象。
         * @param value 要存储的值。
         * @param type 值的类型。
         */
        public BundleValue(Object value, Class<?> type) {
            // Nothing checks that value matches type. A mismatch shows up only in putInto, as a
            // ClassCastException.
            this.value = value;
            this.type = type;
        }

        /**
         * 将存储的值放入到Bundle中。
         * @param bundle 需要放入值的Bundle。
         * @param key 键名。
         */
        public void putInto(Bundle bundle, String key) {
            // type is compared with the primitive class literals and String.class. Any other type,
            // Integer.class included, writes nothing to the bundle.
            if (type == int.class) {
                // A null value with a primitive type throws NullPointerException on unboxing. Only
                // the String branch accepts null.
                bundle.putInt(key, (Integer) value);
            } else if (type == boolean.class) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (type == long.class) {
                bundle.putLong(key, (Long) value);
            } else if (type == float.class) {
                bundle.putFloat(key, (Float)value);
            } else if (type == String.class) {
                bundle.putString(key, (String) value);
            }
        }

        /**
         * 获取BundleValue中存储的值。
         * @return 返回存储的Object值。
         */
        public Object getValue() {
            return value;
        }

        public Class<?> getType() {
            return type;
        }
    }
}
