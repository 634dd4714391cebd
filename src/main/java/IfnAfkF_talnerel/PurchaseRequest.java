/*
 * Request body holding one public string field over talmeRel.Empty.
 */
package IfnAfkF_talnerel;

public class PurchaseRequest extends talmeRel.Empty {
    public String S7AjVe4_talnerel;
}
