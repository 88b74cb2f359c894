/*
 * A named element with a parent and nothing beyond TsmBase.
 */
package DalmeNex.TsmGen;

public class TsmPackage extends TsmBase {

}
