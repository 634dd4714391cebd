package EvreVan;

public interface ResultCallback {
	public void onResult(talmeRel.Pair result);
}
