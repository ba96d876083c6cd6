/*
 * Platform-specific calls shared by the screens; Main calls loginGPGS on Android when
 * getSignedInGPGS is false, and Gameover calls showintersitial.
 */
package actionresolver;

public interface ActionResolver {
    public boolean getSignedInGPGS();
    public void loginGPGS();
    public void submitScoreGPGS(int score);
    public void unlockAchievementGPGS(String achievementId);
    public void getLeaderboardGPGS();
    public void getAchievementsGPGS();
    public void showintersitial();
    public void showadmobbanner();
    public void hideadmobbanner();

}
