/*
 * Request body holding two public string fields over talmeRel.Empty.
 */
package IfnAfkF_talnerel;

public class ProductPurchaseRequest extends talmeRel.Empty {
    public String S7AjVe4_talnerel;
    public String sJSzc1q_talnerel;
}
