/*
 * Declares a string key-value store with one read and one write.
 */
package im.amika.core;

public interface PrivacyShelf {

   String read(String key);

   void write(String key, String value);

}
