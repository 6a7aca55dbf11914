/*
 * A Page whose results are Item objects; it adds no members of its own.
 */
package app.model;

public class ItemPage extends Page<Item> {

}
