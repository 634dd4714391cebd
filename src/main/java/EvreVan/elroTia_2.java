package EvreVan;

public interface elroTia_2 {
	public void evreTor(talmeRel.elroTia_2 result);
}
