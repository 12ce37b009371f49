/*
 * Holds one station: fromJson fills its fields from the panel's JSON, and Parcelable lets it
 * travel between activities as an Intent extra. text gives every string field the same rule: a key
 * that is missing or set to JSON null gives null, and anything else gives its string form.
 * writeToParcel and the Parcel constructor must list the fields in exactly the same order, with
 * multiradio last. A field added to the class must therefore go into fromJson, writeToParcel and
 * the constructor at the same position. The nested Multiradio follows the same pattern for each
 * sub-station.
 */
package com.peldavo.vivaradio.Remote;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A station as the panel API returns it (GET {base}radio/{radio_uri}); the JSON keys are the field
 * names. Text fields the panel leaves out or sends as null stay null.
 */
public class RadioModel implements Parcelable {

    /**
     * optInt gives 0 when the key is missing or is not a number.
     */
    public int radio_id;
    public String radio_name;
    public String radio_uri;
    public String radio_url;
    public String radio_descripcion;
    public String radio_whatsapp;
    public String radio_facebook_id;
    public String radio_facebook_url;
    public String radio_instagram;
    public String radio_youtube;
    public String radio_web;
    public String radio_video;
    public String radio_menu_nicio;
    public String radio_menu_noticias;
    public String radio_menu_programas;
    public String radio_menu_mensajes;
    public String radio_url_rss;
    public String radio_fondo;
    public String radio_fondo_color;
    /**
     * Starts out empty and not null, so fromJson and the Parcel constructor both append to this
     * one list.
     */
    public ArrayList<Multiradio> multiradio = new ArrayList<>();

    /**
     * Leaves every string null, radio_id 0 and multiradio empty.
     */
    public RadioModel() {
    }

    /**
     * Each key is read the same way, so a key that is missing or null leaves its field null
     * instead of throwing.
     */
    public static RadioModel fromJson(JSONObject o) {
        RadioModel r = new RadioModel();
        r.radio_id = o.optInt("radio_id");
        r.radio_name = text(o, "radio_name");
        r.radio_uri = text(o, "radio_uri");
        r.radio_url = text(o, "radio_url");
        r.radio_descripcion = text(o, "radio_descripcion");
        r.radio_whatsapp = text(o, "radio_whatsapp");
        r.radio_facebook_id = text(o, "radio_facebook_id");
        r.radio_facebook_url = text(o, "radio_facebook_url");
        r.radio_instagram = text(o, "radio_instagram");
        r.radio_youtube = text(o, "radio_youtube");
        r.radio_web = text(o, "radio_web");
        r.radio_video = text(o, "radio_video");
        r.radio_menu_nicio = text(o, "radio_menu_nicio");
        r.radio_menu_noticias = text(o, "radio_menu_noticias");
        r.radio_menu_programas = text(o, "radio_menu_programas");
        r.radio_menu_mensajes = text(o, "radio_menu_mensajes");
        r.radio_url_rss = text(o, "radio_url_rss");
        r.radio_fondo = text(o, "radio_fondo");
        r.radio_fondo_color = text(o, "radio_fondo_color");
        // optJSONArray returns null when "multiradio" is missing or is not an array; the list !=
        // null test then stops the loop before its first pass, and the list stays empty.
        JSONArray list = o.optJSONArray("multiradio");
        for (int i = 0; list != null && i < list.length(); i++) {
            r.multiradio.add(Multiradio.fromJson(list.optJSONObject(i)));
        }
        return r;
    }

    /**
     * isNull is true for both a missing key and an explicit JSON null. Any other value goes
     * through optString, which turns it into a string, for example a number 5 becomes "5" and an
     * empty string stays "". It is package-private so Multiradio can reuse it.
     */
    static String text(JSONObject o, String key) {
        return o.isNull(key) ? null : o.optString(key);
    }

    /**
     * Returns the model's own list, not a copy, so a change to it changes the model.
     */
    public ArrayList<Multiradio> getMultiradio() { return multiradio; }
    public String getRadio_name() { return radio_name; }
    public String getRadio_url() { return radio_url; }
    public String getRadio_whatsapp() { return radio_whatsapp; }
    public String getRadio_facebook_id() { return radio_facebook_id; }
    public String getRadio_facebook_url() { return radio_facebook_url; }
    public String getRadio_instagram() { return radio_instagram; }
    public String getRadio_youtube() { return radio_youtube; }
    public String getRadio_web() { return radio_web; }
    public String getRadio_video() { return radio_video; }
    public String getRadio_menu_nicio() { return radio_menu_nicio; }
    public String getRadio_menu_noticias() { return radio_menu_noticias; }
    public String getRadio_menu_programas() { return radio_menu_programas; }
    public String getRadio_menu_mensajes() { return radio_menu_mensajes; }

    /**
     * Must read the fields in the same order writeToParcel wrote them; a null string that was
     * written comes back as null.
     */
    protected RadioModel(Parcel in) {
        radio_id = in.readInt();
        radio_name = in.readString();
        radio_uri = in.readString();
        radio_url = in.readString();
        radio_descripcion = in.readString();
        radio_whatsapp = in.readString();
        radio_facebook_id = in.readString();
        radio_facebook_url = in.readString();
        radio_instagram = in.readString();
        radio_youtube = in.readString();
        radio_web = in.readString();
        radio_video = in.readString();
        radio_menu_nicio = in.readString();
        radio_menu_noticias = in.readString();
        radio_menu_programas = in.readString();
        radio_menu_mensajes = in.readString();
        radio_url_rss = in.readString();
        radio_fondo = in.readString();
        radio_fondo_color = in.readString();
        // Fills the list that was created when the field was initialised; each element is built by
        // Multiradio.CREATOR.
        in.readTypedList(multiradio, Multiradio.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract the Parcel constructor reads back.
        dest.writeInt(radio_id);
        dest.writeString(radio_name);
        dest.writeString(radio_uri);
        dest.writeString(radio_url);
        dest.writeString(radio_descripcion);
        dest.writeString(radio_whatsapp);
        dest.writeString(radio_facebook_id);
        dest.writeString(radio_facebook_url);
        dest.writeString(radio_instagram);
        dest.writeString(radio_youtube);
        dest.writeString(radio_web);
        dest.writeString(radio_video);
        dest.writeString(radio_menu_nicio);
        dest.writeString(radio_menu_noticias);
        dest.writeString(radio_menu_programas);
        dest.writeString(radio_menu_mensajes);
        dest.writeString(radio_url_rss);
        dest.writeString(radio_fondo);
        dest.writeString(radio_fondo_color);
        // Writes the list's size followed by each element through Multiradio.writeToParcel.
        dest.writeTypedList(multiradio);
    }

    @Override
    public int describeContents() {
        // 0 because nothing in the model holds a file descriptor.
        return 0;
    }

    /**
     * Android finds this static field named CREATOR when it rebuilds the model from a Parcel, for
     * example through getParcelableExtra.
     */
    public static final Creator<RadioModel> CREATOR = new Creator<RadioModel>() {
        @Override
        public RadioModel createFromParcel(Parcel in) {
            return new RadioModel(in);
        }

        @Override
        public RadioModel[] newArray(int size) {
            return new RadioModel[size];
        }
    };

    /**
     * One station of a multi-station radio: its stream, name, description and image path.
     */
    public static class Multiradio implements Parcelable {

        /**
         * Each field is null when the panel left its key out or sent null.
         */
        public String multiradio_url;
        public String multiradio_nombre;
        public String multiradio_descripcion;
        public String multiradio_imagen;

        public Multiradio() {
        }

        /**
         * Goes through the same text rule as the station's string fields.
         */
        static Multiradio fromJson(JSONObject o) {
            Multiradio m = new Multiradio();
            m.multiradio_url = text(o, "multiradio_url");
            m.multiradio_nombre = text(o, "multiradio_nombre");
            m.multiradio_descripcion = text(o, "multiradio_descripcion");
            m.multiradio_imagen = text(o, "multiradio_imagen");
            return m;
        }

        /**
         * Reads url, nombre, descripcion and imagen in that order, which is the order
         * writeToParcel writes them.
         */
        protected Multiradio(Parcel in) {
            multiradio_url = in.readString();
            multiradio_nombre = in.readString();
            multiradio_descripcion = in.readString();
            multiradio_imagen = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(multiradio_url);
            dest.writeString(multiradio_nombre);
            dest.writeString(multiradio_descripcion);
            dest.writeString(multiradio_imagen);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Multiradio> CREATOR = new Creator<Multiradio>() {
            @Override
            public Multiradio createFromParcel(Parcel in) {
                return new Multiradio(in);
            }

            @Override
            public Multiradio[] newArray(int size) {
                return new Multiradio[size];
            }
        };
    }
}
