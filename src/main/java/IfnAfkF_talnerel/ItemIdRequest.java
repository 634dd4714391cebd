/*
 * Request body carrying one public long id on top of talmeRel.Empty.
 */
package IfnAfkF_talnerel;

public class ItemIdRequest extends talmeRel.Empty {
    public long id;
}
