package actionresolver;

import com.badlogic.gdx.Gdx;

/**
 * Desktop stand-in for the platform services: Google Play Games (sign-in, scores, achievements,
 * leaderboards) and AdMob (interstitial, banner) are not rebuilt here. Each call is only logged,
 * and the player is never signed in.
 */
public class DesktopActionResolver implements ActionResolver {

    @Override
    public boolean getSignedInGPGS() {
        Gdx.app.log("ActionResolver", "getSignedInGPGS");
        return false;
    }

    @Override
    public void loginGPGS() {
        Gdx.app.log("ActionResolver", "loginGPGS");
    }

    @Override
    public void submitScoreGPGS(int score) {
        Gdx.app.log("ActionResolver", "submitScoreGPGS " + score);
    }

    @Override
    public void unlockAchievementGPGS(String achievementId) {
        Gdx.app.log("ActionResolver", "unlockAchievementGPGS " + achievementId);
    }

    @Override
    public void getLeaderboardGPGS() {
        Gdx.app.log("ActionResolver", "getLeaderboardGPGS");
    }

    @Override
    public void getAchievementsGPGS() {
        Gdx.app.log("ActionResolver", "getAchievementsGPGS");
    }

    @Override
    public void showintersitial() {
        Gdx.app.log("ActionResolver", "showintersitial");
    }

    @Override
    public void showadmobbanner() {
        Gdx.app.log("ActionResolver", "showadmobbanner");
    }

    @Override
    public void hideadmobbanner() {
        Gdx.app.log("ActionResolver", "hideadmobbanner");
    }
}
