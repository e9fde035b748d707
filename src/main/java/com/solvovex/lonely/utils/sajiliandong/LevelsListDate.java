/*
 * Parses a province list from an asset file with Gson and turns it into the nested lists the
 * linked pickers take: provinces, city names per province, and district names per city. Each
 * method parses the file afresh. All outer lists follow the province order, so index i in each
 * refers to the same province.
 */
package com.solvovex.lonely.utils.sajiliandong;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Three-level region data (province, city, district) for the linked pickers, read from a JSON
 * file in the app's assets.
 */
public class LevelsListDate {

    private final Context context;

    public LevelsListDate(Context context) {
        this.context = context;
    }

    /**
     * The provinces; empty when the file cannot be read.
     */
    public ArrayList<JsonBean> initJsonData(String fileName) {
        // try-with-resources closes the reader and asset stream on every path. Any failure,
        // including a missing file or malformed JSON, lands in the catch and gives an empty list.
        try (Reader reader = new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8)) {
            ArrayList<JsonBean> provinces = new Gson().fromJson(reader, new TypeToken<ArrayList<JsonBean>>() {
            }.getType());
            // Gson returns null for an empty file, hence this guard.
            return provinces == null ? new ArrayList<>() : provinces;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * For each province, its city names.
     */
    public ArrayList<ArrayList<String>> initJsonData1(String fileName) {
        ArrayList<ArrayList<String>> cities = new ArrayList<>();
        for (JsonBean province : initJsonData(fileName)) {
            ArrayList<String> names = new ArrayList<>();
            // A province with no city list still adds an empty list, keeping the indexes aligned
            // with initJsonData.
            if (province.getCity() != null) {
                for (JsonBean.CityBean city : province.getCity()) {
                    names.add(city.getREGION_NAME());
                }
            }
            cities.add(names);
        }
        return cities;
    }

    /**
     * For each province and city, its district names.
     */
    public ArrayList<ArrayList<ArrayList<String>>> initJsonData2(String fileName) {
        ArrayList<ArrayList<ArrayList<String>>> districts = new ArrayList<>();
        for (JsonBean province : initJsonData(fileName)) {
            ArrayList<ArrayList<String>> byCity = new ArrayList<>();
            if (province.getCity() != null) {
                for (JsonBean.CityBean city : province.getCity()) {
                    // District names are copied into a new list, and a city without districts gets
                    // an empty one. Callers can therefore change the result without touching the
                    // parsed beans.
                    byCity.add(city.getArea() == null ? new ArrayList<>() : new ArrayList<>(city.getArea()));
                }
            }
            districts.add(byCity);
        }
        return districts;
    }
}
