package com.peldavo.vivaradio.models;

import com.google.firebase.firestore.DocumentSnapshot;

/**
 * One chat message of the "Chat" collection: sender photo and name, text, time in ms. doc is the
 * snapshot it was read from (set by the reader, used as the paging cursor), not a stored field.
 */
public class Chat {

    private String foto;
    private String nombre;
    private String mensaje;
    private long timestamp;
    /**
     * Null until the reader sets it. A Chat built any other way has no paging cursor.
     */
    private DocumentSnapshot doc;

    /**
     * Object mappers such as Firestore's toObject need this public no-argument constructor to
     * build the object before calling the setters.
     */
    public Chat() {
    }

    public String getFoto() { return foto; }
    public void setFoto(String foto) { this.foto = foto; }

    public String getNombre() { return nombre; }
    public void setNombre(String nombre) { this.nombre = nombre; }

    public String getMensaje() { return mensaje; }
    public void setMensaje(String mensaje) { this.mensaje = mensaje; }

    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

    public DocumentSnapshot getDoc() { return doc; }
    public void setDoc(DocumentSnapshot doc) { this.doc = doc; }
}
