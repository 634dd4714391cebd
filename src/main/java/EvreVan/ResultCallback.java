package EvreVan;

public interface ResultCallback {
	public void onResult(talmeRel.elroTia_2 result);
}
