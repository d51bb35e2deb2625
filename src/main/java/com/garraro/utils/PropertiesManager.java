package com.garraro.utils;

import com.garraro.utils.globle.GlobalContext;

import java.io.InputStream;
import java.util.Properties;

public class PropertiesManager {
    private static PropertiesManager ourInstance = new PropertiesManager();

    public static PropertiesManager g() {
        return ourInstance;
    }

    private PropertiesManager() {
    }

    /**
     * Reads and parses project.properties from the app's assets on every call, closing the file
     * each time. It returns null when the file loads but lacks the key.
     */
    public String getPropertie(String name) {
        Properties p = new Properties();
        try (InputStream inputStream = GlobalContext.getApplication().getAssets().open("project.properties")) {
            p.load(inputStream);
            return p.getProperty(name);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("在app模块里的assets下的project.properties没有找到" + name + "属性的定义");
        }
    }
}
